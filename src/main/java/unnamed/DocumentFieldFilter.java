/*
 * Filters documents by comparing each document's key with the key stored in the filter value, then
 * applying the inherited operator check to that comparison.
 */
package unnamed;

import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.model.Document;

public class DocumentFieldFilter extends FieldFilter {
   public DocumentFieldFilter(FieldPath field, Filter.Operator operator, FilterValue value) {
      super(field, operator, value);
   }

   @Override
   public boolean matches(Document document) {
      return this.matchesComparison(document.key.compareTo(((FilterValue)this.value).key));
   }
}
