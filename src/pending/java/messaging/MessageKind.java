/*
 * Message categories, each paired with the fixed integer that getNumber reports.
 */
package messaging;

import proto.ProtoEnum;

public enum MessageKind implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int number;

    MessageKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
