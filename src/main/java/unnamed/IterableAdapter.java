package unnamed;

/**
 * Writes every element of an iterable value with the element adapter; a null value writes nothing.
 */
public class IterableAdapter extends ValueAdapter {
  public final ValueAdapter elementAdapter;

  @Override public void write(ValueWriter writer, Object value) {
    // A value that is not an Iterable throws ClassCastException here. Null elements still go to
    // the element adapter.
    Iterable<Object> iterable = (Iterable<Object>) value;
    if (iterable != null) {
      for (Object element : iterable) {
        elementAdapter.write(writer, element);
      }
    }
  }

  public IterableAdapter(ValueAdapter elementAdapter) {
    this.elementAdapter = elementAdapter;
  }
}
