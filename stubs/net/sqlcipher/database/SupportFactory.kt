// Stand-in for SQLCipher for Android's net.sqlcipher.database.SupportFactory, whose native
// library cannot load on a desktop JVM. It carries the passphrase to the stand-in
// AndroidSqliteDriver; the JDBC sqlite engine behind that driver has no cipher, so the database
// file is written unencrypted.
package net.sqlcipher.database

class SupportFactory(
    passphrase: ByteArray,
) {
    /** A copy, so a caller that wipes its array after handing it over does not change it here. */
    val passphrase: ByteArray = passphrase.copyOf()
}
