// Stand-in for the shrunk x5.m_2 = OkHttp's RealConnection: d its handshake, whose a() is peerCertificates().
package x5;

import java.security.cert.Certificate;
import java.util.List;

public class m_2 {
    public Handshake d;

    public static final class Handshake {
        public final List<Certificate> peerCertificates;

        public Handshake(List<Certificate> peerCertificates) {
            this.peerCertificates = peerCertificates;
        }

        public List<Certificate> a() {
            return peerCertificates;
        }
    }
}
