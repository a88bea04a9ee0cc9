// Stand-in for CraftTweaker's CraftTweakerAPI: its log, its actions and the globals scripts see.
package crafttweaker;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class CraftTweakerAPI {
    private static final Map<String, Supplier<Object>> GLOBALS = new HashMap<>();

    public static void apply(IAction action) {
        logInfo(action.describe());
        action.apply();
    }

    public static void logInfo(String message) {
        System.out.println("[INFO] " + message);
    }

    public static void logError(String message) {
        System.out.println("[ERROR] " + message);
    }

    public static void registerGlobalSymbol(String name, Supplier<Object> symbol) {
        GLOBALS.put(name, symbol);
    }

    /**
     * What a script gets for a global name.
     */
    public static Object resolveGlobalSymbol(String name) {
        return GLOBALS.get(name).get();
    }

    /**
     * A symbol that reads a public static field, which must exist when the symbol is made.
     */
    public static Supplier<Object> getJavaStaticFieldSymbol(Class<?> owner, String fieldName) {
        final Field field;
        try {
            field = owner.getField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
        return () -> {
            try {
                return field.get(null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
