/*
 * Matches a document when the value at the filter's field equals one of the listed values; a
 * document for which c returns null never matches.
 */
package unnamed;

import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.model.Document;

public class InFilter extends FieldValueFilter {
	public InFilter(final FieldReference field, final ValueList list) {
		super(field, Filter.Operator.IN, list);
	}
	
	@Override
	public boolean matches(final Document document) {
		final ValueList list = (ValueList)this.value;
		final DocumentValue fieldValue = document.c(this.field);
		return fieldValue != null && list.values.contains(fieldValue);
	}
}
