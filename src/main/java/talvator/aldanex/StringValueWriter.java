/*
 * ValueWriter for strings that hands each value straight to DataWriter.writeString.
 */
package talvator.aldanex;

class StringValueWriter implements ValueWriter<String> {
    @Override // talvator.aldanex.ValueWriter
    public void writeValue(String str, DataWriter dataWriter) {
        dataWriter.writeString(str);
    }
}
