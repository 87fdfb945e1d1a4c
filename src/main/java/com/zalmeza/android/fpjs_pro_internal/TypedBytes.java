/*
 * Abstract BytesHolder that adds only the type parameter T, which subclasses set.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.Nullable;

public abstract class TypedBytes<T> extends BytesHolder {
    
    public TypedBytes(@Nullable byte[] bytes) {
        super(bytes);
    }
}
