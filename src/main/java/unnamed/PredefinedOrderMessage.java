/*
 * Value holder for a predefined order message: an id, a non-null name and text, and a nullable,
 * mutable selected flag. equals, hashCode and toString all use these four fields, so setting
 * selected changes the equality and hash results of an instance that is already stored in a hash
 * set or used as a map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PredefinedOrderMessage {
    public final long messageId;
    public final String name;
    public final String message;
    public Boolean selected;

    public PredefinedOrderMessage(long messageId, String name,
                                  String message, Boolean selected) {
        // The constructor throws on a null name or message; selected may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        this.messageId = messageId;
        this.name = name;
        this.message = message;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PredefinedOrderMessage)) {
            return false;
        } else {
            PredefinedOrderMessage that = (PredefinedOrderMessage)other;
            if (this.messageId != that.messageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                // areEqual counts two nulls as equal, so two messages whose selected is null can
                // still match.
                return Intrinsics.areEqual(this.selected, that.selected);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from messageId times 31. hashStep then folds in name and message with
        // multiplier 31, and selected's hash is added last, with null counting as 0.
        int result = Long.hashCode(this.messageId) * 31;
        int nameHash = StringUtils2.hashStep(this.name, result, 31);
        int messageHash = StringUtils2.hashStep(this.message, nameHash, 31);
        Boolean selected = this.selected;
        return messageHash + (selected == null ? 0 : selected.hashCode());
    }

    @Override
    public String toString() {
        // Yields text such as PredefinedOrderMessage(messageId=5, name=a, message=b,
        // selected=null).
        StringBuilder builder = StringUtils2.newBuilder("PredefinedOrderMessage(messageId=");
        builder.append(this.messageId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
