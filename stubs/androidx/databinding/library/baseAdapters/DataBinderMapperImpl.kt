// Stand-in for AndroidX data binding's base-adapters mapper: it has no layouts.
package androidx.databinding.library.baseAdapters

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
