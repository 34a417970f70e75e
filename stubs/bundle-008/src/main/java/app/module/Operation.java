// Stands in for the DSL calendar's pending change: add or set value on a field.
package app.module;

public class Operation {
    public enum Field {
        YEAR(1), MONTH(2), DAY_OF_MONTH(5), HOUR_OF_DAY(11), MINUTE(12), SECOND(13), MILLISECOND(14);

        public final int code;

        Field(int code) {
            this.code = code;
        }
    }

    private final String opt;
    private final Field field;
    private final int value;

    public Operation(String opt, Field field, int value) {
        this.opt = opt;
        this.field = field;
        this.value = value;
    }

    public String getOpt() {
        return opt;
    }

    public Field getField() {
        return field;
    }

    public int getValue() {
        return value;
    }
}
