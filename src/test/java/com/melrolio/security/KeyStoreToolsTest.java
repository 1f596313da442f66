/*
 * Exercises the keystore command-line tools from com.melrolio.security against test resources
 * copied into a JUnit temporary folder. Tools that call System.exit or depend on the working
 * directory are run in a child JVM by runMain. PassphraseEncryption is run in-process with
 * System.in and System.out swapped for the run. A separate child runs it under a shell file-size
 * limit of zero, to reach its write-failure path. Each test rebuilds its own security tree with
 * securityWithServerId and then reloads the resulting JKS keystore, so it checks entries, chains
 * and signatures rather than only the printed messages.
 */
package com.melrolio.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeyStoreToolsTest
{
    /**
     * Every keystore and key entry in these tests uses this one password, and it matches the text
     * written to each keys.passphrase file.
     */
    private static final char[] PASSPHRASE = "passphrase".toCharArray();

    /**
     * JUnit creates a new folder before each test and deletes it afterwards, so the tests share no
     * files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static File resource(String path) throws Exception
    {
        // File(URI) accepts only file: URIs, so the resources have to lie unpacked on disk and not
        // inside a jar.
        return new File(KeyStoreToolsTest.class.getResource(path).toURI());
    }

    private static X509Certificate certificate(String name) throws Exception
    {
        InputStream in = new FileInputStream(resource("/ssl/tools/" + name));
        try
        {
            // The cast is safe because the X.509 factory only returns X509Certificate objects, and
            // they compare equal by their encoding, which lets the tests use assertEquals on them.
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        finally
        {
            in.close();
        }
    }

    private static KeyStore load(File file) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("JKS");
        InputStream in = new FileInputStream(file);
        // The same passphrase is the store password used to check the file's integrity on load.
        ks.load(in, PASSPHRASE);
        in.close();
        return ks;
    }

    /** Runs a tool's main in its own JVM (the tools call System.exit and use the working directory). */
    private static String runMain(File dir, String... args) throws Exception
    {
        // The child runs this JDK's java binary with sun.security.x509 and sun.security.util
        // exported to classpath code, which the tools need to compile against those internal
        // packages. SecurityUtils' own code location is put ahead of the test classpath.
        List<String> command = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "--add-exports", "java.base/sun.security.x509=ALL-UNNAMED",
            "--add-exports", "java.base/sun.security.util=ALL-UNNAMED",
            "-cp", new File(SecurityUtils.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                       + File.pathSeparator + System.getProperty("java.class.path")));
        command.addAll(Arrays.asList(args));
        // Merging stderr into stdout gives a single pipe to drain, and that pipe also becomes the
        // failure message.
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        // Closing the child's stdin right away means any tool that reads a prompt answer gets
        // end-of-file instead of blocking.
        process.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[4096];
        // The pipe is read to end-of-file before waitFor, so a child that prints a lot cannot
        // stall on a full pipe buffer.
        for (int n; (n = in.read(buffer)) != -1; )
            out.write(buffer, 0, n);
        // A non-zero exit status fails the test and shows everything the tool printed.
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }

    /** A security directory tree (ids/, trusts/) holding the id "server" of the test resources. */
    private Path securityWithServerId() throws Exception
    {
        // The tree follows the layout security/ids/<id>/keys plus keys.passphrase, with an empty
        // trusts folder alongside.
        Path security = tmp.newFolder("security").toPath();
        Path id = Files.createDirectories(security.resolve("ids/server"));
        Files.createDirectories(security.resolve("trusts"));
        Files.copy(resource("/ssl/security/ids/server/keys").toPath(), id.resolve("keys"));
        // The passphrase is stored in plain text with a trailing newline; the failed-write test
        // later checks these exact bytes again.
        Files.write(id.resolve("keys.passphrase"), "passphrase\n".getBytes("US-ASCII"));
        return security;
    }

    // builds ./keys from a PKCS#8 key, the server certificate and the three CA files of the cwd
    @Test(timeout = 60000)
    public void createKeyStoreFromScratch() throws Exception
    {
        File dir = tmp.newFolder("create");
        // Every file under /ssl/tools is copied, because the tool finds its CA certificates by
        // fixed names in the working directory.
        for (File f : resource("/ssl/tools").listFiles())
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());

        String out = runMain(dir, CreateKeyStoreFromScratch.class.getName(),
                             "passphrase", "server-key.der", "server.crt");

        assertTrue(out, out.contains("Keystore creation successful."));
        KeyStore keys = load(new File(dir, "keys"));
        // The private key is stored under the alias serverid and is protected with the
        // command-line passphrase.
        assertNotNull(keys.getKey("serverid", PASSPHRASE));
        // The expected chain runs from leaf to root: server.crt, then ofxintcert1011, then
        // verisignroot.
        assertEquals(Arrays.asList(certificate("server.crt"), certificate("ofxintcert1011.crt"),
                                   certificate("verisignroot.crt")),
                     Arrays.asList(keys.getCertificateChain("serverid")));
        // ofxintcert0104 is not part of the chain; it is stored as a separate certificate entry
        // under its own alias.
        assertEquals(certificate("ofxintcert0104.crt"), keys.getCertificate("ofxintcert0104"));
    }

    // answering Y obfuscates keys.passphrase and writes keys.encrypt; SecurityDirsUtil reads the id
    // back through it; a second run refuses to encrypt again
    @Test(timeout = 30000)
    public void passphraseEncryptionThenReaders() throws Exception
    {
        Path security = securityWithServerId();
        Path id = security.resolve("ids/server");
        // System.in and System.out are process-wide, so they are saved here and restored in the
        // finally block even if main throws.
        InputStream savedIn = System.in;
        PrintStream savedOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            // Autoflush is on so that everything printed reaches the buffer before it is
            // inspected.
            System.setOut(new PrintStream(out, true));
            // Each run takes a fresh input stream holding the single answer Y.
            System.setIn(new ByteArrayInputStream("Y\n".getBytes("US-ASCII")));
            PassphraseEncryption.main(new String[] { id.toString() });
            byte[] encrypted = Files.readAllBytes(id.resolve("keys.passphrase"));
            System.setIn(new ByteArrayInputStream("Y\n".getBytes("US-ASCII")));
            // The second run sees that the passphrase is already encrypted and must leave the
            // file's bytes exactly as they were.
            PassphraseEncryption.main(new String[] { id.toString() });
            assertTrue(Arrays.equals(encrypted, Files.readAllBytes(id.resolve("keys.passphrase"))));
        }
        finally
        {
            System.setIn(savedIn);
            System.setOut(savedOut);
        }
        assertTrue(out.toString(), out.toString().contains("Passphrase encryption completed"));
        assertTrue(out.toString(), out.toString().contains("already encrypted"));
        // keys.encrypt holds the exact scheme name, with no trailing newline.
        assertEquals("x-obfuscated-ascii-1", new String(Files.readAllBytes(id.resolve("keys.encrypt")), "US-ASCII"));
        // After encryption the passphrase file no longer holds the plain passphrase text.
        assertFalse(new String(Files.readAllBytes(id.resolve("keys.passphrase")), "US-ASCII").contains("passphrase"));

        SecurityDirsUtil dirs = new SecurityDirsUtil(security.toString());
        // getId loads the id's keystore through the encrypted passphrase, so a readable key entry
        // shows that the round trip worked.
        assertNotNull(dirs.getId("server", "JKS").getKey("serverid", PASSPHRASE));
        assertEquals("passphrase", dirs.getKeyStorePassword());
        // the named id is read from this object's directory, with no system property set
        assertEquals("passphrase", dirs.getKeyStorePassword("server"));
    }

    // a write that fails, here as on a full disk (no file may grow past 0 bytes), keeps the
    // original keys.passphrase
    @Test(timeout = 30000)
    public void passphraseEncryptionKeepsPassphraseWhenWriteFails() throws Exception
    {
        Path id = securityWithServerId().resolve("ids/server");
        String classPath = new File(SecurityUtils.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                           + File.pathSeparator + System.getProperty("java.class.path");
        // sh sets the file-size limit to zero and then uses exec to replace itself with java; the
        // java path becomes $0 and the remaining arguments become $@. -XX:-UsePerfData keeps the
        // JVM from writing its own performance-data file under that limit.
        Process process = new ProcessBuilder("sh", "-c", "ulimit -f 0; exec \"$0\" \"$@\"",
            new File(System.getProperty("java.home"), "bin/java").getPath(), "-XX:-UsePerfData", "-cp", classPath,
            PassphraseEncryption.class.getName(), id.toString()).redirectErrorStream(true).start();
        // Y is written before stdin is closed, so the tool goes ahead and attempts the write that
        // fails.
        process.getOutputStream().write("Y\n".getBytes("US-ASCII"));
        process.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; )
            out.write(buffer, 0, n);
        // The exit status is not checked here; only the printed error and the unchanged file are.
        process.waitFor();
        assertTrue(out.toString(), out.toString().contains("while trying to write the encrypted passphrase"));
        assertEquals("passphrase\n", new String(Files.readAllBytes(id.resolve("keys.passphrase")), "US-ASCII"));
    }

    // the chain's last certificate is replaced by the root (from ../../certificates/roots) whose
    // subject is the intermediate's issuer; the passphrase is read through keys.encrypt
    @Test(timeout = 60000)
    public void injectRootCertificate() throws Exception
    {
        Path security = securityWithServerId();
        Path id = security.resolve("ids/server");
        // The key is read from the same PKCS#8 DER file used for the scratch build, so it pairs
        // with server.crt.
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
            Files.readAllBytes(resource("/ssl/tools/server-key.der").toPath())));
        KeyStore keys = KeyStore.getInstance("JKS");
        // Loading with a null stream creates an empty keystore that is ready for entries.
        keys.load(null, PASSPHRASE);
        // The chain deliberately ends in otherroot, which is the wrong root, so the tool has
        // something to replace.
        keys.setKeyEntry("serverid", key, PASSPHRASE, new Certificate[] {
            certificate("server.crt"), certificate("ofxintcert1011.crt"), certificate("otherroot.crt") });
        FileOutputStream keysOut = new FileOutputStream(id.resolve("keys").toFile());
        keys.store(keysOut, PASSPHRASE);
        keysOut.close();
        // Constructing PassphraseEncryption on the id directory leaves the passphrase in its
        // encrypted form before the tool reads it.
        new PassphraseEncryption(id.toString());
        Path roots = Files.createDirectories(security.resolve("certificates/roots"));
        // Both roots are offered, so the tool has to choose by matching subject and issuer and not
        // simply take the only file present.
        for (String root : new String[] { "otherroot.crt", "verisignroot.crt" })
            Files.copy(resource("/ssl/tools/" + root).toPath(), roots.resolve(root));

        // The working directory is the temp root; the tool finds the roots folder relative to the
        // id path it is given.
        String out = runMain(tmp.getRoot(), InjectRootCertificate.class.getName(), id.toString());

        assertTrue(out, out.contains("Successfully inserted root certificate"));
        Certificate[] chain = load(id.resolve("keys").toFile()).getCertificateChain("serverid");
        // The leaf and the intermediate keep their places; only the last slot now holds
        // verisignroot, which issued ofxintcert1011.
        assertEquals(certificate("verisignroot.crt"), chain[2]);
        assertEquals(certificate("ofxintcert1011.crt"), chain[1]);
    }

    // signs the subject id's serverid certificate with the issuer id's key, in the security
    // directory named by com.melrolio.security.directory
    @Test(timeout = 60000)
    public void signerTest() throws Exception
    {
        Path security = securityWithServerId();
        Path issuer = Files.createDirectories(security.resolve("ids/rogue"));
        Files.copy(resource("/ssl/security/ids/rogue/keys").toPath(), issuer.resolve("keys"));
        Files.write(issuer.resolve("keys.passphrase"), "passphrase\n".getBytes("US-ASCII"));
        // The issuer's own serverid certificate supplies both the expected issuer name and the
        // public key for verification.
        X509Certificate issuerCert = (X509Certificate) load(issuer.resolve("keys").toFile()).getCertificate("serverid");

        // The security directory is passed as a system property to the child JVM, followed by the
        // issuer id and then the subject id.
        runMain(tmp.getRoot(), "-Dcom.melrolio.security.directory=" + security,
                SignerTest.class.getName(), "rogue", "server");

        KeyStore keys = load(security.resolve("ids/server/keys").toFile());
        Certificate[] chain = keys.getCertificateChain("serverid");
        X509Certificate signed = (X509Certificate) chain[0];
        // The signed certificate's issuer must equal the issuer certificate's subject, while its
        // own subject stays as it was.
        assertEquals(issuerCert.getSubjectX500Principal(), signed.getIssuerX500Principal());
        assertEquals("CN=localhost,O=SSL Test Server", signed.getSubjectX500Principal().getName());
        // verify throws if the signature was not made with the issuer's private key, which fails
        // the test.
        signed.verify(issuerCert.getPublicKey());
        // The issuer certificate is placed directly after the newly signed leaf in the chain.
        assertEquals(issuerCert, chain[1]);
        assertNotNull(keys.getKey("serverid", PASSPHRASE));
    }
}
