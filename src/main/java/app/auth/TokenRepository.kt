/*
 * Keeps each token's RSA encryption pair and EC signing pair in SharedPreferences as Base64
 * strings, one per key half, under names built by keyName. The create methods generate a pair,
 * save it with a synchronous commit and return it in a MixedHandler. The getters read halves back,
 * rebuilding key objects with KeyFactory where needed, and return null for a missing half. delete
 * and deleteAll remove every name under a prefix. Reads and deletes report failures as
 * TokenKeystoreException through wrap, and creates report them as KeyPairException.
 */
package app.auth

import android.content.SharedPreferences
import android.util.Base64
import app.bridge.MixedHandler
import cryptoconfig.CryptoConfig
import garlatra.AliasContext
import garlatra.AliasKey
import keystore.locked.Keystore
import memory.MemoryTrimmableRegistry
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import no.obnelin.abt.android.token.keystore.KeyPairException
import no.obnelin.abt.android.token.keystore.TokenKeystoreException

/**
 * The software key store, for devices whose hardware store cannot be used: the same two keys per
 * token as the hardware store (an RSA-2048 "encryption" key and an EC P-256 "token" signing key),
 * kept encoded in the preferences. Software keys have no certificate.
 */
class TokenRepository(
    val memoryTrimmableRegistry: MemoryTrimmableRegistry,
    val preferences: SharedPreferences,
    val cryptoConfig: CryptoConfig
) : Keystore {

    /** The preferences key of one key half: prefix, context id, token id, key name, half. */
    private fun keyName(aliasContext: AliasKey, alias: String, name: String, half: String): String {
        // The AliasKey must be an AliasContext, or the cast throws ClassCastException. For context
        // alias a, token t, name token and half public, the name is KEY_PREFIX followed by
        // a:t:token:public.
        return "$KEY_PREFIX${(aliasContext as AliasContext).alias}:$alias:$name:$half"
    }

    private fun save(aliasContext: AliasKey, alias: String, name: String, keyPair: KeyPair) {
        // NO_WRAP keeps each value on one line, and readBytes decodes with the same flag. commit
        // writes synchronously and reports success, which the check below needs.
        val saved = preferences.edit()
            .putString(keyName(aliasContext, alias, name, "private"), Base64.encodeToString(keyPair.private.encoded, Base64.NO_WRAP))
            .putString(keyName(aliasContext, alias, name, "public"), Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
            .commit()
        // A failed commit throws IllegalStateException, which the create methods turn into
        // KeyPairException.
        check(saved) { "Problem committing preferences for key $alias" }
    }

    private fun readBytes(aliasContext: AliasKey, alias: String, name: String, half: String): ByteArray? {
        // A half that was never saved reads as null, and the key readers pass that null on.
        val value = preferences.getString(keyName(aliasContext, alias, name, half), null) ?: return null
        return Base64.decode(value, Base64.NO_WRAP)
    }

    private fun readPrivateKey(aliasContext: AliasKey, alias: String, name: String): PrivateKey? {
        val bytes = readBytes(aliasContext, alias, name, "private") ?: return null
        // Private halves are saved from PrivateKey.encoded, which is PKCS#8 for these keys, so
        // they are read back with a PKCS#8 spec.
        return KeyFactory.getInstance(algorithmOf(name)).generatePrivate(PKCS8EncodedKeySpec(bytes))
    }

    private fun readPublicKey(aliasContext: AliasKey, alias: String, name: String): PublicKey? {
        val bytes = readBytes(aliasContext, alias, name, "public") ?: return null
        // Public halves are X.509 SubjectPublicKeyInfo encodings, so they are read with the
        // matching spec.
        return KeyFactory.getInstance(algorithmOf(name)).generatePublic(X509EncodedKeySpec(bytes))
    }

    /**
     * Only the name encryption maps to RSA; token and any other name map to EC.
     */
    private fun algorithmOf(name: String) = if (name == "encryption") "RSA" else "EC"

    /** Removes every stored key half whose name starts with the prefix. */
    private fun removeAll(prefix: String) {
        val editor = preferences.edit()
        // All matching names are removed through one editor, so a single commit drops them
        // together.
        for (name in preferences.all.keys) {
            if (name.startsWith(prefix)) {
                editor.remove(name)
            }
        }
        check(editor.commit()) { "Problem committing preferences when removing keys" }
    }

    /** A new RSA-2048 encryption key; a software key cannot carry an attestation challenge. */
    @Throws(KeyPairException::class)
    override fun createEncryptionKeyPair(alias: AliasKey, context: String, attestationServerPublicKey: ByteArray?): MixedHandler {
        // Any failure, including a failed commit in save, becomes a KeyPairException wrapping the
        // cause.
        try {
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(2048)
            val keyPair = generator.generateKeyPair()
            save(alias, context, "encryption", keyPair)
            return MixedHandler(keyPair)
        } catch (e: Exception) {
            throw KeyPairException(e)
        }
    }

    /** A new EC P-256 signing key. */
    @Throws(KeyPairException::class)
    override fun createTokenKeyPair(alias: AliasKey, context: String, privateKeyBytes: ByteArray?): MixedHandler {
        try {
            val generator = KeyPairGenerator.getInstance("EC")
            generator.initialize(ECGenParameterSpec("secp256r1"))
            val keyPair = generator.generateKeyPair()
            save(alias, context, "token", keyPair)
            return MixedHandler(keyPair)
        } catch (e: Exception) {
            throw KeyPairException(e)
        }
    }

    @Throws(TokenKeystoreException::class)
    override fun getTokenKeyPair(alias: AliasKey, context: String): MixedHandler {
        // The private half is loaded first, so when both halves are missing the error names the
        // private key.
        val privateKey = getTokenPrivateKey(alias, context)
            ?: throw TokenKeystoreException("Unable to load signature private key for token $context")
        // No wrapping getter returns the public half as a PublicKey, so its read is wrapped here.
        val publicKey = wrap { readPublicKey(alias, context, "token") }
            ?: throw TokenKeystoreException("Unable to load signature public key for token $context")
        return MixedHandler(KeyPair(publicKey, privateKey))
    }

    @Throws(TokenKeystoreException::class)
    override fun getEncryptionKeyPair(alias: AliasKey, context: String): MixedHandler {
        val privateKey = getEncryptionPrivateKey(alias, context)
            ?: throw TokenKeystoreException("Unable to load encryption private key for token $context")
        val publicKey = getEncryptionPublicKey(alias, context)
            ?: throw TokenKeystoreException("Unable to load encryption public key for token $context")
        // The encryption pair is built from the PrivateKey and the still-encoded public bytes,
        // unlike the token pair's KeyPair.
        return MixedHandler(privateKey, publicKey)
    }

    /** Removes every key of the token context. */
    @Throws(TokenKeystoreException::class)
    override fun deleteAll(atoken: AliasContext) {
        // The trailing colon limits the match to this context: for alias a it removes names
        // starting with a: but not those starting with ab:.
        wrap { removeAll("$KEY_PREFIX${atoken.alias}:") }
    }

    /** The encoded public signing key. */
    @Throws(TokenKeystoreException::class)
    override fun getTokenPublicKey(alias: AliasKey, context: String): ByteArray? =
        wrap { readBytes(alias, context, "token", "public") }

    /** The private encryption key. */
    @Throws(TokenKeystoreException::class)
    override fun getEncryptionPrivateKey(alias: AliasKey, context: String): PrivateKey? =
        wrap { readPrivateKey(alias, context, "encryption") }

    /** The private signing key. */
    @Throws(TokenKeystoreException::class)
    override fun getTokenPrivateKey(alias: AliasKey, context: String): PrivateKey? =
        wrap { readPrivateKey(alias, context, "token") }

    /** The provider that signs with the software EC keys. */
    override fun getProvider(): Provider = KeyFactory.getInstance("EC").provider

    /** Software keys have no certificate. */
    override fun getTokenCertificate(alias: AliasKey, context: String): Certificate? = null

    /** The encoded public encryption key. */
    @Throws(TokenKeystoreException::class)
    override fun getEncryptionPublicKey(alias: AliasKey, context: String): ByteArray? =
        wrap { readBytes(alias, context, "encryption", "public") }

    /** Removes both keys of one token. */
    @Throws(TokenKeystoreException::class)
    override fun delete(alias: AliasKey, context: String) {
        // Matches the context alias and token id followed by a colon, so deleting token t keeps
        // the keys of token t2 in the same context.
        wrap { removeAll("$KEY_PREFIX${(alias as AliasContext).alias}:$context:") }
    }

    /**
     * TokenKeystoreException passes through unchanged so it isn't wrapped twice; any other
     * exception, including a bad cast or a failed commit, is wrapped in one.
     */
    private inline fun <T> wrap(block: () -> T): T {
        try {
            return block()
        } catch (e: TokenKeystoreException) {
            throw e
        } catch (e: Exception) {
            throw TokenKeystoreException(e)
        }
    }

    companion object {
        /**
         * Every stored name begins with this prefix, and removeAll matches on it, so other entries
         * in the same preferences are left alone.
         */
        const val KEY_PREFIX = "obnelin-keys:"
    }
}
