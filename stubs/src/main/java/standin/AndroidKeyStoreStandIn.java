// Stand-in for the device's AndroidKeyStore JCA provider (Robolectric has none): in-memory EC P-256 keys.
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device's secure keystore, the JCA provider "AndroidKeyStore" that Android
 * installs and Robolectric lacks. It offers KeyStore "AndroidKeyStore" and KeyPairGenerator "EC"
 * (initialised with a KeyGenParameterSpec): an EC P-256 key pair is generated and kept in memory
 * per alias for the life of the process; getCertificate(alias).getPublicKey() gives the public
 * key, getKey(alias, null) the private key, which the standard Signature API signs with;
 * deleteEntry drops it. The launcher and the tests call {@link #install()}, as the device has it.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The key pairs by alias, shared by every KeyStore instance of this provider. */
    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    private static final class Entry {
        final KeyPair pair;
        final Date created = new Date();

        Entry(KeyPair pair) {
            this.pair = pair;
        }
    }

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for Android's keystore provider");
        putService(new Service(this, "KeyStore", NAME, StoreSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new StoreSpi();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "EC", GeneratorSpi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new GeneratorSpi();
            }
        });
    }

    /** Installs the provider once per JVM (Robolectric may load this class more than once). */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** A certificate that only carries the public key. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey k) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void verify(PublicKey k, String sigProvider) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String toString() {
            return "KeyCertificate[" + key.getAlgorithm() + "]";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }

    /** Generates a P-256 pair under the spec's keystore alias. */
    public static final class GeneratorSpi extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // Read by reflection: the spec's class may come from another class loader.
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (Exception e) {
                throw new InvalidAlgorithmParameterException("needs a KeyGenParameterSpec", e);
            }
        }

        /** Uses the first other provider that makes P-256 keys on this host. */
        @Override
        public KeyPair generateKeyPair() {
            Exception last = null;
            for (Provider p : Security.getProviders("KeyPairGenerator.EC")) {
                if (NAME.equals(p.getName())) continue;
                try {
                    KeyPairGenerator g = KeyPairGenerator.getInstance("EC", p);
                    g.initialize(new ECGenParameterSpec("secp256r1"));
                    KeyPair pair = g.generateKeyPair();
                    ENTRIES.put(alias, new Entry(pair));
                    return pair;
                } catch (Exception e) {
                    last = e;
                }
            }
            throw new IllegalStateException("no EC key pair generator", last);
        }
    }

    /** The keystore view of the kept pairs. */
    public static final class StoreSpi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry e = ENTRIES.get(alias);
            return e == null ? null : e.pair.getPrivate();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[] {c};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry e = ENTRIES.get(alias);
            return e == null ? null : new KeyCertificate(e.pair.getPublic());
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry e = ENTRIES.get(alias);
            return e == null ? null : e.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            throw new KeyStoreException("keys are made by the KeyPairGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
                throws KeyStoreException {
            throw new KeyStoreException("keys are made by the KeyPairGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("keys are made by the KeyPairGenerator");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                if (e.getValue().pair.getPublic().equals(cert.getPublicKey())) return e.getKey();
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        /** Nothing to read: the entries live in memory. */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
