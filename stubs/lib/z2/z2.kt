// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (c_2): its font family resolver (h) and
// the typeface dirty tracker it keeps (m).
package z2

class c_2(@JvmField val h: v2.e_2, @JvmField var m: n5.m_2?)
