// Stand-in for SQLCipher's SupportFactory (net.sqlcipher.database.SupportFactory): it carries the
// passphrase for an encrypted database. SQLCipher's engine is native (Android ABIs only) and is
// not part of this build, so nothing here encrypts.
package net.sqlcipher.database;

public class SupportFactory {
    private final byte[] passphrase;

    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase.clone();
    }
}
