package app.grades;

public final class ProviderHolder
implements y5.d_2,
b6.a {
    public MonitorViewModelProvider provider;
}
