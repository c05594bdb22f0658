// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (e0_2.a): the KClass, read for its simple name (d).
package kotlin.jvm.internal;

public final class e0_2 {
    private e0_2() {
    }

    public static Named a(Class<?> jClass) {
        return new Named(Reflection.getOrCreateKotlinClass(jClass));
    }

    public static final class Named {
        private final kotlin.reflect.KClass<?> real;

        Named(kotlin.reflect.KClass<?> real) {
            this.real = real;
        }

        public String d() {
            return real.getSimpleName();
        }
    }
}
