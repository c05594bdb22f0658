package app.grades;

public final class FrameReaderFactory implements c6.Provider {
    @Override
    public final Object get() {
        return new y5.f_2();
    }
}
