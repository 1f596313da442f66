package ofxserver;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class OfxServerTest {

    /** An OFX 1 statement request for a date range gets the TRNUID back and only the transactions in the range. */
    @Test
    public void statementEchoesTrnuidAndKeepsToTheDates() throws Exception {
        HttpServer server = OfxServer.start(0, null);
        try {
            String request = "OFXHEADER:100\r\nDATA:OFXSGML\r\nVERSION:102\r\nSECURITY:NONE\r\nENCODING:USASCII\r\nCHARSET:1252\r\n"
                    + "COMPRESSION:NONE\r\nOLDFILEUID:NONE\r\nNEWFILEUID:NONE\r\n\r\n"
                    + "<OFX><SIGNONMSGSRQV1><SONRQ><DTCLIENT>20240201000000<USERID>123456789<USERPASS>Pass1<LANGUAGE>ENG"
                    + "<APPID>TEST<APPVER>0100</SONRQ></SIGNONMSGSRQV1><BANKMSGSRQV1><STMTTRNRQ><TRNUID>T-17<STMTRQ>"
                    + "<BANKACCTFROM><BANKID>000000000<ACCTID>10001010<ACCTTYPE>CHECKING</BANKACCTFROM>"
                    + "<INCTRAN><DTSTART>20021201000000<DTEND>20240101000000<INCLUDE>Y</INCTRAN></STMTRQ></STMTTRNRQ>"
                    + "</BANKMSGSRQV1></OFX>";
            HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/").openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-ofx");
            OutputStream out = con.getOutputStream();
            out.write(request.getBytes("US-ASCII"));
            out.close();
            assertEquals(200, con.getResponseCode());
            InputStream in = con.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            in.close();
            String response = body.toString("US-ASCII");

            assertEquals(Arrays.asList("100"), values(response, "OFXHEADER:"));
            assertEquals(Arrays.asList("0", "0"), values(response, "<CODE>"));
            assertEquals(Arrays.asList("T-17"), values(response, "<TRNUID>"));
            assertEquals(Arrays.asList("20021201000000.000"), values(response, "<DTSTART>"));
            assertEquals(Arrays.asList("20240101000000.000"), values(response, "<DTEND>"));
            assertEquals(Arrays.asList("10001010-0002"), values(response, "<FITID>"));
        } finally {
            server.stop(0);
        }
    }

    private static List<String> values(String response, String tag) {
        List<String> values = new ArrayList<String>();
        Matcher m = Pattern.compile(Pattern.quote(tag) + "([^<\r\n]*)").matcher(response);
        while (m.find()) {
            values.add(m.group(1));
        }
        return values;
    }
}
