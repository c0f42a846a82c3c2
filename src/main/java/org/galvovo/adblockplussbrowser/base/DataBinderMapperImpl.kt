package org.galvovo.adblockplussbrowser.base

/** The base module's layout-to-binding mapper: none of that module's layouts are in this build. */
class DataBinderMapperImpl : X.b_2()
