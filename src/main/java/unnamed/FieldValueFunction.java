/*
 * Looks up the stored field in a FieldContainer and returns the holder's response, or null when
 * find returns null.
 */
package unnamed;

public final class FieldValueFunction extends LambdaBase implements Function1 {
   public final FieldKey field;

   @Override
   public Object getFieldValue(Object it) {
      ProtoRequestHolder holder = ((FieldContainer) it).find(this.field);
      return holder != null ? holder.getResponse() : null;
   }

   public FieldValueFunction(FieldKey field) {
      super(1);
      this.field = field;
   }
}
