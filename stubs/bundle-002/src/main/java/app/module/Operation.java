// Stands for the DSL calendar module's pending operation (readable name): opt, field and value.
package app.module;

public final class Operation {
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

    public static final class Field {
        public final int id;

        public Field(int id) {
            this.id = id;
        }
    }
}
