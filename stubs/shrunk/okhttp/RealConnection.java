// Stand-in for OkHttp's RealConnection: handshake is its handshake (okhttp3.Handshake, nested here), whose
// peerCertificates() lists the peer's certificates.
package okhttp;

import java.security.cert.Certificate;
import java.util.List;

public class RealConnection {
    public Handshake handshake;

    public static final class Handshake {
        public final List<Certificate> peerCertificates;

        public Handshake(List<Certificate> peerCertificates) {
            this.peerCertificates = peerCertificates;
        }

        public List<Certificate> peerCertificates() {
            return peerCertificates;
        }
    }
}
