/*
 * Maps Java classes and Kotlin callable holders to adapter types. forClass and forClassNamed wrap
 * a Class in new adapter objects. The wrap methods return their argument unchanged, typed as the
 * wider adapter. interfaceName renders the first interface a lambda class implements.
 */
package unnamed;

public class TypeMapper {
  public ClassKey forClass(Class c) {
    return new ClassAdapter(c);
  }

  public KClassInfo forClassNamed(Class c, String name) {
    return new NamedClassAdapterImpl(c, name);
  }

  public MutablePropertyAdapter wrapMutableProperty(MutablePropertyHolder f) {
    return f;
  }

  public PropertyAdapter wrapProperty(PropertyHolder f) {
    return f;
  }

  public ExtensionPropertyAdapter wrapExtensionProperty(ExtensionPropertyHolder f) {
    return f;
  }

  public ValueFuture wrapDefault(FunctionRef f) {
    return f;
  }

  // Name of the first implemented interface, without the "kotlin.jvm.functions." prefix
  public String interfaceName(CountProvider p) {
    // For example, "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
    // "Function1<java.lang.String, kotlin.Unit>", since 21 is the prefix length. A non-generic
    // interface prints as "interface kotlin.jvm.functions.Function1", which keeps its "interface "
    // text. A class with no interfaces makes the [0] index throw.
    String ifName = p.getClass().getGenericInterfaces()[0].toString();
    if (ifName.startsWith("kotlin.jvm.functions.")) {
      ifName = ifName.substring(21);
    }
    return ifName;
  }

  public String interfaceNameOf(LambdaBase receiver) {
    // Delegates to interfaceName, which requires LambdaBase to be a CountProvider.
    return interfaceName(receiver);
  }
}
