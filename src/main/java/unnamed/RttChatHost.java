/*
 * Declares an interface named RttChatHost that has no members.
 */
package unnamed;

interface RttChatHost
{
}
