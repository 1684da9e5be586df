/*
 * Function object that takes a Class and returns its component type, which is null when the class
 * is not an array.
 */
package unnamed;

public final class ComponentTypeFunction extends spc implements yoc {
   public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction();

   public ComponentTypeFunction() {
      super(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);
   }

   @Override
   public Object d(Object o) {
      Class type = (Class) o;
      tpc.e(type, "p1");
      return type.getComponentType();
   }
}
