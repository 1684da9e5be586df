/*
 * Generated message with a level, an enabled flag, a string value and a list of strings. Presence
 * of level, items and value is tracked in bitField0_ with bits 1, 2 and 4. dynamicMethod serves
 * the message runtime: it reports initialization, builds the message info, and creates new
 * messages, builders or the shared default instance. The static block creates and registers the
 * default instance that both getDefaultInstance and getInstance return.
 */
package unnamed;

import java.util.List;

public final class StringListMessage extends GeneratedMessage<StringListMessage, StringListMessageBuilder> implements MessageOrBuilder2 {

   private int bitField0_;
   private int levelValue;
   private boolean enabled_;
   private String value_;
   private ImmutableCapableList<String> items_;

   public final String getValue() {
      return this.value_;
   }

   public final boolean isEnabled() {
      return this.enabled_;
   }

   public final int getItemCount() {
      // A fresh message starts on the shared empty list, so this returns 0 rather than throwing.
      return this.items_.size();
   }

   // Dispatches the generated-message operations by method index.
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The index is shifted down by one. Method 1 returns 1, method 3 builds message info, 4 a
      // new message, 5 a builder and 6 the default instance. Method 2 and any other index return
      // null.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", LogLevelVerifier.INSTANCE, "", "", ""};
         return new RawMessageInfo(StringListMessage.DEFAULT_INSTANCE, "", objects);
      case 3:
         return new StringListMessage();
      case 4:
         return new StringListMessageBuilder();
      case 5:
         return StringListMessage.DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final int getLevelOrDefault() {
      // A mapped level of 0 falls back to 1, so callers never receive 0 from this getter.
      int level = LogLevel.forNumber(this.levelValue);
      return level == 0 ? 1 : level;
   }

   public final List<String> getItemList() {
      return this.items_;
   }

   public final boolean hasLevel() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasValue() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasItems() {
      return (this.bitField0_ & 2) != 0;
   }

   public static StringListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StringListMessage getInstance() {
      return DEFAULT_INSTANCE;
   }

   public StringListMessage() {
      this.value_ = "";
      // New messages share ProtoArrayList.EMPTY instead of allocating their own list.
      this.items_ = (ImmutableCapableList<String>) (ImmutableCapableList) ProtoArrayList.EMPTY;
   }

   private static final StringListMessage DEFAULT_INSTANCE;

   static {
      // The default instance is created and registered once, when the class initializes.
      DEFAULT_INSTANCE = new StringListMessage();
      registerDefaultInstance(StringListMessage.class, DEFAULT_INSTANCE);
   }
}
