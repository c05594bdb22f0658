// Stand-ins for Hilt's activity entry points (y5.a: DefaultViewModelFactories.ActivityEntryPoint, which the
// activity component implements), ViewModelComponent (y5.d_2, implemented by the view-model component
// ProviderHolder) and ActivityRetainedLifecycle (y5.f_2, a plain retained-lifecycle holder).
package y5

interface a

interface d_2

class f_2
