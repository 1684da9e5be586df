/*
 * Firestore IN filter on the document key: the constructor checks every array element against gmb,
 * and b matches a document whose key equals any element's q.
 */
package unnamed;

import com.google.firebase.firestore.core.Filter;
import com.google.firebase.firestore.model.Document;

public class qhb extends chb {
    public qhb(alb field, wlb arrayValue) {
        super(field, Filter.Operator.IN, arrayValue);
        for (amb value : arrayValue.p) {
            hob.c(value instanceof gmb, "Comparing on key with IN, but an array value was not a ReferenceValue");
        }
    }

    @Override
    public boolean b(Document document) {
        // Linear scan that stops at the first equal key; an empty array matches nothing.
        for (amb value : ((wlb) this.b).p) {
            if (document.a.equals(((gmb) value).q)) {
                return true;
            }
        }
        return false;
    }
}
