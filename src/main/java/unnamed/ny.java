/*
 * Abstract base with four abstract methods; the default e ignores both of its arguments and
 * returns null.
 */
package unnamed;

public abstract class ny {
    public abstract int a();
    
    public abstract int b();
    
    public abstract boolean c(int first, int second);
    
    public abstract boolean d(int first, int second);
    
    public Object e(int first, int second) {
        return null;
    }
}
