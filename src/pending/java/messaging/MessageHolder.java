/*
 * Immutable wrapper that holds one Message reference.
 */
package messaging;

public final class MessageHolder {
    public final Message message;

    public MessageHolder(Message message) {
        this.message = message;
    }
}
