package app.grades;

public final class FrameReaderFactory implements c6.c_2 {
    @Override
    public final Object get() {
        return new y5.f_2();
    }
}
