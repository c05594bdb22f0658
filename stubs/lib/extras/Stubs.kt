// Stands for androidx.lifecycle.viewmodel.CreationExtras.
package extras

typealias ExtrasBundle = androidx.lifecycle.viewmodel.CreationExtras
