// Stands for kotlin.collections.ArrayList under an invented name (ItemList): the interactions a collector keeps.
package collection

typealias ItemList = java.util.ArrayList<Any?>
