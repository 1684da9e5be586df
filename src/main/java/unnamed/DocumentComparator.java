/*
 * Orders documents by a supplied comparator and breaks ties with DocumentKeyComparator, so two
 * documents compare equal only when both comparators return zero.
 */
package unnamed;

import com.google.firebase.firestore.model.Document;

import java.util.Comparator;

public final class DocumentComparator implements Comparator<Document> {
    public final Comparator<Document> comparator;

    public DocumentComparator(Comparator<Document> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Document a, Document b) {
        int cmp = this.comparator.compare(a, b);
        if (cmp != 0) return cmp;
        int ignored = Document.c;
        return DocumentKeyComparator.instance.compare(a, b);
    }
}
