/*
 * Groups a module, an AliasKey, a TokenConfig and two boolean flags into one object; its final
 * fields are set once by the constructor and it has no behaviour of its own.
 */
package app.error;

import no.obnelin.abt.android.token.core.reactnative.AbstractTokenCoreModule;

import garlatra.AliasKey;

import config.TokenConfig;

public final class TokenModuleConfig {
    public final boolean flag1;
    public final AbstractTokenCoreModule module;
    public final AliasKey client;
    public final TokenConfig config;
    public final boolean flag2;

    public TokenModuleConfig(AbstractTokenCoreModule module, AliasKey client, TokenConfig config, boolean flag1, boolean flag2) {
        this.module = module;
        this.client = client;
        this.config = config;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }
}
