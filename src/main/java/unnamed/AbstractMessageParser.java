/*
 * Parses a protobuf lite message from the input with the default instance held in the parser's
 * field a, then checks it and returns it. A message with unset required fields is rejected with a
 * cvb whose p field carries the partial message. Class loading first runs xub.a() once.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessageParser<MessageType extends ivb> implements kvb {
  static {
    xub.a();
  }

  @Override
  public Object a(uub input, xub extensionRegistry) {
    MessageType message = (MessageType) GeneratedMessageLite.r(((GeneratedMessageLite.c) this).a, input, extensionRegistry);
    checkMessageInitialized(message);
    return message;
  }

                                  public final MessageType checkMessageInitialized(MessageType message) {
    try {
      if (message != null && !message.isInitialized()) {
        RuntimeException asException;
        if (message instanceof nub) {
          asException = new qvb();
        } else {
          asException = new qvb();
        }

        cvb exception = new cvb(asException.getMessage());
        exception.p = message;
        throw exception;
      }

      return message;
    } catch (Throwable e) {
      // Whatever was thrown, checked or not, is rethrown unchanged, and the method needs no throws
      // clause for it.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
