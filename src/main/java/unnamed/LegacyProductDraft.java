/*
 * Deprecated, mutable bag of public product draft fields with no behavior, including the offered
 * languages and the default one.
 */
package unnamed;

import java.util.List;

@Deprecated
public class LegacyProductDraft extends LegacyDraftBase {

    public String title;

    public List<AbstractAnnotation.Item> languages;

    public String description;

    public AbstractAnnotation.Item defaultLanguage;

    public String sku;

    public double price;

    public String barcode;

    public String notes;
}
