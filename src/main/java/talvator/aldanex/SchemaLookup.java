/*
 * Resolves only the context name "schema", to the Schema given at construction; every other name
 * yields null.
 */
package talvator.aldanex;

public class SchemaLookup extends BaseTask {
    protected Schema schema;

    public SchemaLookup(Schema schema) {
        this.schema = schema;
    }

    @Override
    protected Schema resolveSchema(ResolveContext context) {
        return context.name.equals("schema") ? schema : null;
    }
}
