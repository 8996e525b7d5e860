package unnamed;

/**
 * Holds a payload and an int priority. The one-argument constructor rejects a null payload and
 * sets priority to 2, while the no-argument constructor leaves both at their defaults. Equality
 * and hashing use both fields.
 */
public final class Event {
    private int priority;
    private Object payload;

    public Event() {
    }

    public Event(Object onEvent) {
        if (onEvent == null) {
            throw new NullPointerException("Null payload");
        } else {
            payload = onEvent;
            priority = 2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // Equal only when the other object is an Event with an equal payload and the same
            // priority.
            if (payload.equals(event.payload) && priority == event.priority) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The payload hash is XORed with a constant and multiplied by 1000003, then XORed with
        // priority, so events that differ only in priority usually hash differently.
        int hash = (payload.hashCode() ^ 0xd5009d89) * 1000003
                ^ priority;
        return hash;
    }

    @Override
    public final String toString() {
        // String.valueOf of a null Object returns the text "null", so code always prints as null.
        String code = String.valueOf((Object) null);
        Object payloadValue = payload;
        String priority1;

        // Only priority 1 prints as DEFAULT; any other value, including the 2 set by the
        // constructor, prints as an empty string.
        if (priority != 1) {
            priority1 = "";
        } else {
            priority1 = "DEFAULT";
        }

        int codeLen = String.valueOf(code).length();
        String pay = String.valueOf(payloadValue);
        int payLen = pay.length();
        int delta = priority1.length();
        // 33 counts the fixed text: "Event{code=" is 11, ", payload=" is 10, ", priority=" is 11
        // and "}" is 1.
        StringBuilder evtBuilder = new StringBuilder(
                codeLen + 33 + payLen + delta);
        evtBuilder.append("Event{code=");
        evtBuilder.append(code);
        evtBuilder.append(", payload=");
        evtBuilder.append(pay);
        evtBuilder.append(", priority=");
        evtBuilder.append(priority1);
        evtBuilder.append("}");
        return evtBuilder.toString();
    }
}
