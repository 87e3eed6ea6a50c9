package com.sylevo.androidsuppliers.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的 AppGlideModule，注解处理器由它生成 GlideApp。
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
