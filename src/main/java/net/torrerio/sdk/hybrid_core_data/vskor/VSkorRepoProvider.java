/*
 * Supplies the repository lazily: each invoke reads the context from the given VScoreImp's options
 * and asks VSkorRepoImp's companion for the singleton.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VSkorRepoProvider extends Lambda<VSkorRepo> implements Function0<VSkorRepo> {
    public final VScoreImp vScoreImp;

    public VSkorRepoProvider(VScoreImp vScoreImp) {
        super(0);
        this.vScoreImp = vScoreImp;
    }

    @Override
    public VSkorRepo invoke() {
        // Once an instance exists, this returns it unchanged, whatever context the options now
        // hold.
        return VSkorRepoImp.Companion
                .getInstance(vScoreImp.options.getContext());
    }
}
