/*
 * Turns a JVM internal class name into a descriptor by wrapping it in L and ;, so java/lang/String
 * becomes Ljava/lang/String;. Strings of one character or none are returned unchanged.
 */
package unnamed;

public final class JvmDescriptorMapper extends LambdaBase implements Function1 {
    public static final JvmDescriptorMapper INSTANCE = new JvmDescriptorMapper();

    public JvmDescriptorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        KotlinChecks.checkParameterIsNotNull(it, "it");
        if (it.length() > 1) {
            return "L" + it + ";";
        }
        return it;
    }
}
