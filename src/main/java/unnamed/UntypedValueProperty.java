package unnamed;

import com.fasterxml.jackson.databind.JavaType;

public class UntypedValueProperty extends wf5.a {
	/**
	 * Data set during construction, whose purpose is otherwise opaque
	 * to this class.
	 */
	public final Object _userData;
	
	/**
	 * userData is stored unchanged and never read by this class.
	 */
	public UntypedValueProperty(jg5 ref, JavaType primaryType,
			nl5 member, Object userData) {
		super(ref, primaryType, null, member, ig5.q);
		_userData = userData;
	}
}
