/*
 * Transforms that merge a fixed list of values into a previous array value. combine and applyWith
 * both ignore their other argument and return compute(previous), and visitNone yields null. Union
 * appends each listed value not already present, keeping the existing order, and Subtract removes
 * every occurrence. A previous value that is not an ArrayModelValue counts as empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SetOperation implements ValueTransform {

	public final List<ModelValue> items;

	public SetOperation(List<ModelValue> items) {
		// An unmodifiable view, not a copy, so later changes to the caller's list still show in
		// items, equals and hashCode.
		this.items = Collections.unmodifiableList(items);
	}

	@Override
	public ModelValue visitNone(ModelValue input) {
		return null;
	}

	@Override
	public ModelValue combine(ModelValue previous, ModelValue input) {
		return this.compute(previous);
	}

	@Override
	public ModelValue applyWith(ModelValue previous, WriteMetadata mutableMetadata) {
		return this.compute(previous);
	}

	public abstract ArrayModelValue compute(ModelValue previous);

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		SetOperation that = (SetOperation) o;
		return this.items.equals(that.items);
	}

	@Override
	public int hashCode() {
		return getClass().hashCode() * 31 + items.hashCode();
	}

	public static class Union extends SetOperation {

		@Override
		public ArrayModelValue compute(ModelValue previous) {
			ArrayList<ModelValue> result;
			if (previous instanceof ArrayModelValue) {
				result = new ArrayList<>(((ArrayModelValue) previous).values);
			} else {
				result = new ArrayList<>();
			}

			for (ModelValue value : this.items) {
				// Checked against the growing result, so previous [a, b] with items [b, c, c]
				// gives [a, b, c]. Duplicates already in previous stay.
				if (!result.contains(value)) {
					result.add(value);
				}
			}

			return new ArrayModelValue(result);
		}

		public Union(List<ModelValue> items) {
			super(items);
		}
	}

	public static class Subtract extends SetOperation {

		@Override
		public ArrayModelValue compute(ModelValue previous) {
			ArrayList<ModelValue> result;
			if (previous instanceof ArrayModelValue) {
				result = new ArrayList<>(((ArrayModelValue) previous).values);
			} else {
				result = new ArrayList<>();
			}

			for (ModelValue value : items) {
				// removeAll with a singleton drops every copy: [a, b, a] minus [a] gives [b].
				result.removeAll(Collections.singleton(value));
			}
			return new ArrayModelValue(result);
		}

		public Subtract(List<ModelValue> items) {
			super(items);
		}
	}
}
