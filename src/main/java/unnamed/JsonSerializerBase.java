/*
 * Abstract base whose subclasses must write themselves to a Jackson JsonGenerator.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

public abstract class JsonSerializerBase extends cg5 implements SerializableValue {
	@Override
	public abstract void serialize(JsonGenerator generator, ng5 serializerProvider);
}
