/*
 * Something that supplies a value and can test itself against an object.
 */
package unnamed;

public interface Task {
    Object get();

    boolean matches(Object object);
}
