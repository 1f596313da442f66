/*
 * Stand-in for a bank's OFX server, the host that the OFX clients (com.melrolio.ofxwsdk.net.OFXConnection, used by
 * com.melrolio.gateway.OFXGateway, and com.dralaria.ofx.OfxFacade.post) post their requests to. It is not part of
 * the product: it answers each request from a small data file (ofxserver-data.xml beside it) and keeps the changes
 * made by transfers, payees and payments in memory while it runs.
 */
package ofxserver;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sgml.ContainerElementSAXReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Answers one OFX request per HTTP POST, in the dialect it came in: OFX 1 (the OFXHEADER:100 block and SGML) or
 * OFX 2 (XML with the OFX processing instruction). Start it with {@code ofxserver.OfxServer [port [datafile]]}
 * (port 17600 and the data file on the class path by default); it listens on 127.0.0.1 only.
 */
public class OfxServer implements HttpHandler {

    /** An OFX element: an aggregate (text null) with its children, or an element with a value. */
    static final class Node {
        final String name;
        String text;
        final List<Node> kids = new ArrayList<Node>();

        Node(String name, String text) {
            this.name = name;
            this.text = text;
        }

        /** Appends a new aggregate and returns it. */
        Node agg(String childName) {
            Node n = new Node(childName, null);
            kids.add(n);
            return n;
        }

        /** Appends an element with a value, unless the value is null, and returns this node. */
        Node put(String childName, Object value) {
            if (value != null) {
                kids.add(new Node(childName, value.toString()));
            }
            return this;
        }

        Node add(Node n) {
            if (n != null) {
                kids.add(n);
            }
            return this;
        }

        /** The first child with one of the names, or null. */
        Node get(String... names) {
            for (Node n : kids) {
                for (String s : names) {
                    if (n.name.equals(s)) {
                        return n;
                    }
                }
            }
            return null;
        }

        String text(String childName) {
            Node n = get(childName);
            return n == null ? null : n.text;
        }
    }

    /** Builds the Node tree from SAX events; used with the OFX 1 SGML reader and with an XML parser. */
    static final class TreeBuilder extends DefaultHandler {
        final List<Node> open = new ArrayList<Node>();
        final StringBuilder chars = new StringBuilder();
        String version;

        TreeBuilder() {
            open.add(new Node("", null));
        }

        public void startElement(String uri, String localName, String qName, Attributes atts) {
            Node n = new Node(localName == null || localName.length() == 0 ? qName : localName, null);
            open.get(open.size() - 1).kids.add(n);
            open.add(n);
            chars.setLength(0);
        }

        public void characters(char[] ch, int start, int length) {
            chars.append(ch, start, length);
        }

        public void endElement(String uri, String localName, String qName) {
            Node n = open.remove(open.size() - 1);
            if (n.kids.isEmpty()) {
                n.text = chars.toString().trim();
            }
            chars.setLength(0);
        }

        public void processingInstruction(String target, String data) {
            if (target.equals("OFX")) {
                version = find(data, "VERSION=\"(\\d+)\"");
            }
        }
    }

    /** A bank or credit-card account of the data. */
    static final class Account {
        String bankId, acctId, type, desc, ledger, avail;
        boolean cc, billpay;
        Node from;
        final List<Node> trans = new ArrayList<Node>();
    }

    /** An entry of the FI's payee directory (payeeId, days to pay) or of a user's payee list (listId). */
    static final class Payee {
        String listId, payeeId, days;
        Node payee;
        List<String> payAccts = new ArrayList<String>();
    }

    /** A payment or transfer the server holds, with its due date and processing status. */
    static final class Item {
        String id, lstId, due, code, date;
        Account acct;
        Node info, extd;
    }

    static final class User {
        String id, password;
        boolean mustChange;
        final List<Account> accounts = new ArrayList<Account>();
        final Map<String, Payee> payees = new LinkedHashMap<String, Payee>();
        final Map<String, Item> transfers = new LinkedHashMap<String, Item>();
        final Map<String, Item> payments = new LinkedHashMap<String, Item>();
    }

    private static final Map<Integer, String> MESSAGES = new HashMap<Integer, String>();
    static {
        MESSAGES.put(2000, "General error");
        MESSAGES.put(2003, "Account not found");
        MESSAGES.put(2006, "Source account not found");
        MESSAGES.put(2009, "Destination account not found");
        MESSAGES.put(2017, "Already canceled");
        MESSAGES.put(2018, "Unknown server ID");
        MESSAGES.put(10501, "Invalid payee");
        MESSAGES.put(10510, "Invalid payee ID");
        MESSAGES.put(10519, "Invalid payee list ID");
        MESSAGES.put(15000, "Must change USERPASS");
        MESSAGES.put(15500, "Signon invalid");
    }

    private final Map<String, String> fi = new HashMap<String, String>();
    private final Map<String, Payee> directory = new LinkedHashMap<String, Payee>();
    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final Map<String, Integer> tokens = new HashMap<String, Integer>();
    private int lastId = 1000;

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 17600, args.length > 1 ? args[1] : null);
        System.out.println("OFX server stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Loads the data (the file named, or ofxserver-data.xml from the class path when null) and starts serving on
     * 127.0.0.1 at the port (0 takes a free one). The caller stops the returned server.
     */
    public static HttpServer start(int port, String dataFile) throws Exception {
        InputStream in = dataFile != null ? new FileInputStream(dataFile) : OfxServer.class.getResourceAsStream("ofxserver-data.xml");
        OfxServer handler;
        try {
            handler = new OfxServer(in);
        } finally {
            in.close();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", handler);
        server.start();
        return server;
    }

    OfxServer(InputStream data) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(data).getDocumentElement();
        Element f = children(root, "fi").get(0);
        for (String a : new String[] {"org", "fid", "name", "addr1", "city", "state", "postalcode", "country", "csphone", "dtprofup"}) {
            fi.put(a, attr(f, a));
        }
        for (Element e : children(root, "payee")) {
            Payee p = new Payee();
            p.payeeId = attr(e, "id");
            p.payee = payee(e);
            p.days = attr(e, "daystopay");
            directory.put(p.payeeId, p);
        }
        for (Element e : children(root, "user")) {
            User u = new User();
            u.id = attr(e, "id");
            u.password = attr(e, "password");
            u.mustChange = "Y".equals(attr(e, "mustchange"));
            for (Element ae : children(e, "account")) {
                Account a = new Account();
                a.bankId = attr(ae, "bankid");
                a.acctId = attr(ae, "acctid");
                a.type = attr(ae, "type");
                a.cc = "CREDITCARD".equals(a.type);
                a.billpay = "Y".equals(attr(ae, "billpay"));
                a.desc = attr(ae, "desc");
                a.ledger = attr(ae, "ledger");
                a.avail = attr(ae, "avail");
                a.from = a.cc ? new Node("CCACCTFROM", null).put("ACCTID", a.acctId)
                        : new Node("BANKACCTFROM", null).put("BANKID", a.bankId).put("ACCTID", a.acctId).put("ACCTTYPE", a.type);
                for (Element te : children(ae, "trn")) {
                    a.trans.add(new Node("STMTTRN", null).put("TRNTYPE", attr(te, "type"))
                            .put("DTPOSTED", new DateTimeType(attr(te, "posted"))).put("TRNAMT", attr(te, "amount"))
                            .put("FITID", attr(te, "fitid")).put("CHECKNUM", attr(te, "checknum"))
                            .put("NAME", attr(te, "name")).put("MEMO", attr(te, "memo")));
                }
                u.accounts.add(a);
            }
            for (Element pe : children(e, "payee")) {
                Payee p = new Payee();
                p.listId = attr(pe, "listid");
                p.payeeId = attr(pe, "id");
                p.payee = p.payeeId != null ? directory.get(p.payeeId).payee : payee(pe);
                if (attr(pe, "payacct") != null) {
                    p.payAccts.add(attr(pe, "payacct"));
                }
                u.payees.put(p.listId, p);
            }
            users.put(u.id, u);
        }
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestMethod().equals("POST")) {
                reply(exchange, 405, "text/plain", "POST an OFX request\n".getBytes("US-ASCII"));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            byte[] answer;
            try {
                String host = exchange.getRequestHeaders().getFirst("Host");
                host = (host != null ? host.replaceFirst(":\\d+$", "") : "127.0.0.1") + ":" + exchange.getLocalAddress().getPort();
                answer = answer(body.toByteArray(), "http://" + host + exchange.getRequestURI().getPath());
            } catch (Exception e) {
                e.printStackTrace();
                reply(exchange, 400, "text/plain", ("Not an OFX request: " + e + "\n").getBytes("US-ASCII"));
                return;
            }
            reply(exchange, 200, "application/x-ofx", answer);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }

    /** Reads the request in its dialect, answers it, and writes the answer in the same dialect. */
    byte[] answer(byte[] request, String url) throws Exception {
        String text = new String(request, "windows-1252");
        TreeBuilder tree = new TreeBuilder();
        boolean ofx1 = text.trim().startsWith("OFXHEADER");
        if (ofx1) {
            tree.version = find(text, "VERSION:(\\d+)");
            ContainerElementSAXReader reader = new ContainerElementSAXReader();
            reader.setTrimWhitespace(true);
            reader.setContentHandler(tree);
            reader.parse(new InputSource(new StringReader(text.substring(text.indexOf("<OFX>")))));
        } else {
            XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            reader.setContentHandler(tree);
            reader.parse(new InputSource(new ByteArrayInputStream(request)));
        }
        Node rs = respond(tree.open.get(0).get("OFX"), url);
        StringBuilder out = new StringBuilder();
        if (ofx1) {
            out.append("OFXHEADER:100\r\nDATA:OFXSGML\r\nVERSION:").append(tree.version != null ? tree.version : "102")
                    .append("\r\nSECURITY:NONE\r\nENCODING:USASCII\r\nCHARSET:1252\r\nCOMPRESSION:NONE\r\nOLDFILEUID:NONE\r\nNEWFILEUID:NONE\r\n\r\n");
        } else {
            out.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\r\n<?OFX OFXHEADER=\"200\" VERSION=\"")
                    .append(tree.version != null ? tree.version : "202")
                    .append("\" SECURITY=\"NONE\" OLDFILEUID=\"NONE\" NEWFILEUID=\"NONE\"?>\r\n");
        }
        write(rs, out, ofx1);
        return out.toString().getBytes(ofx1 ? "windows-1252" : "UTF-8");
    }

    /** Writes an element: in SGML a value's end tag is left out and each element ends a line; XML has no breaks. */
    private static void write(Node n, StringBuilder out, boolean sgml) {
        out.append('<').append(n.name).append('>');
        if (n.text != null) {
            out.append(n.text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            if (!sgml) {
                out.append("</").append(n.name).append('>');
            }
        } else {
            if (sgml) {
                out.append("\r\n");
            }
            for (Node k : n.kids) {
                write(k, out, sgml);
            }
            out.append("</").append(n.name).append('>');
        }
        if (sgml) {
            out.append("\r\n");
        }
    }

    /**
     * The response to one OFX request: the sign-on answer, and when sign-on succeeds, one response message set per
     * request message set, each answer in the order of its request.
     */
    Node respond(Node rq, String url) throws Exception {
        Node ofx = new Node("OFX", null);
        Node sonrq = rq.get("SIGNONMSGSRQV1").get("SONRQ");
        Node pinch = rq.get("SIGNONMSGSRQV1").get("PINCHTRNRQ");
        User u = users.get(sonrq.text("USERID"));
        int code = u == null || !u.password.equals(sonrq.text("USERPASS")) ? 15500 : u.mustChange && pinch == null ? 15000 : 0;
        Node signon = ofx.agg("SIGNONMSGSRSV1");
        Node sonrs = signon.agg("SONRS");
        status(sonrs, code);
        sonrs.put("DTSERVER", now()).put("LANGUAGE", sonrq.text("LANGUAGE") != null ? sonrq.text("LANGUAGE") : "ENG");
        sonrs.agg("FI").put("ORG", fi.get("org")).put("FID", fi.get("fid"));
        if (code != 0) {
            return ofx;
        }
        if (pinch != null) {
            u.password = pinch.get("PINCHRQ").text("NEWUSERPASS");
            u.mustChange = false;
            trnrs(signon, "PINCHTRNRS", pinch, 0).agg("PINCHRS").put("USERID", pinch.get("PINCHRQ").text("USERID")).put("DTCHANGED", now());
        }
        for (Node set : rq.kids) {
            if (!set.name.endsWith("MSGSRQV1") || set.name.equals("SIGNONMSGSRQV1")) {
                continue;
            }
            Node out = ofx.agg(set.name.replace("MSGSRQV1", "MSGSRSV1"));
            for (Node trn : set.kids) {
                if (trn.name.equals("ACCTINFOTRNRQ")) {
                    accountInfo(out, trn, u);
                } else if (trn.name.equals("STMTTRNRQ") || trn.name.equals("CCSTMTTRNRQ")) {
                    statement(out, trn, u);
                } else if (trn.name.equals("PROFTRNRQ")) {
                    profile(out, trn, url);
                } else if (trn.name.endsWith("SYNCRQ")) {
                    sync(out, trn, u);
                } else if (trn.name.equals("PMTINQTRNRQ")) {
                    Item p = u.payments.get(trn.get("PMTINQRQ").text("SRVRTID"));
                    Node rs = trnrs(out, "PMTINQTRNRS", trn, p == null ? 2018 : 0);
                    if (p != null) {
                        rs.agg("PMTINQRS").put("SRVRTID", p.id).agg("PMTPRCSTS").put("PMTPRCCODE", p.code).put("DTPMTPRC", p.date);
                    }
                } else {
                    change(out, trn, u);
                }
            }
            // The bill-pay response set holds its payee answers before its payment answers.
            List<Node> payees = new ArrayList<Node>();
            for (Node n : out.kids) {
                if (n.name.startsWith("PAYEE")) {
                    payees.add(n);
                }
            }
            out.kids.removeAll(payees);
            out.kids.addAll(0, payees);
        }
        return ofx;
    }

    private void accountInfo(Node out, Node trn, User u) {
        Node rs = trnrs(out, "ACCTINFOTRNRS", trn, 0).agg("ACCTINFORS").put("DTACCTUP", now());
        for (Account a : u.accounts) {
            Node info = rs.agg("ACCTINFO").put("DESC", a.desc);
            info.agg(a.cc ? "CCACCTINFO" : "BANKACCTINFO").add(a.from).put("SUPTXDL", "Y").put("XFERSRC", a.cc ? "N" : "Y")
                    .put("XFERDEST", "Y").put("SVCSTATUS", "ACTIVE");
            if (a.billpay) {
                info.agg("BPACCTINFO").add(a.from).put("SVCSTATUS", "ACTIVE");
            }
        }
    }

    /** A bank or credit-card statement; transactions are those posted from DTSTART (inclusive) to DTEND (exclusive). */
    private void statement(Node out, Node trn, User u) throws Exception {
        boolean cc = trn.name.startsWith("CC");
        Node rq = trn.get(cc ? "CCSTMTRQ" : "STMTRQ");
        Account a = account(u, rq.get("BANKACCTFROM", "CCACCTFROM"));
        Node rs = trnrs(out, cc ? "CCSTMTTRNRS" : "STMTTRNRS", trn, a == null ? 2003 : 0);
        if (a == null) {
            return;
        }
        // Every statement here reports CURDEF USD, and both balances are the fixed values from the
        // data file, dated now. A real OFX server reports the account's own currency and its
        // current balances.
        Node st = rs.agg(cc ? "CCSTMTRS" : "STMTRS").put("CURDEF", "USD").add(a.from);
        Node inc = rq.get("INCTRAN");
        if (inc != null && "Y".equals(inc.text("INCLUDE"))) {
            Date end = inc.text("DTEND") != null ? new DateTimeType(inc.text("DTEND")) : new DateTimeType();
            Date start = inc.text("DTSTART") != null ? new DateTimeType(inc.text("DTSTART")) : end;
            if (inc.text("DTSTART") == null) {
                for (Node t : a.trans) {
                    Date posted = new DateTimeType(t.text("DTPOSTED"));
                    start = posted.before(start) ? posted : start;
                }
            }
            Node list = st.agg("BANKTRANLIST").put("DTSTART", new DateTimeType(start)).put("DTEND", new DateTimeType(end));
            for (Node t : a.trans) {
                Date posted = new DateTimeType(t.text("DTPOSTED"));
                if (!posted.before(start) && posted.before(end)) {
                    list.add(t);
                }
            }
        }
        // Transfers and payments recorded by change never alter ledger, avail or the account's
        // transaction list, so later statements show the data file's figures whatever was
        // transferred or paid.
        st.agg("LEDGERBAL").put("BALAMT", a.ledger).put("DTASOF", now());
        st.agg("AVAILBAL").put("BALAMT", a.avail).put("DTASOF", now());
    }

    /** The profile: the message sets this server answers and the FI's sign-on realm and address. */
    private void profile(Node out, Node trn, String url) {
        Node rs = trnrs(out, "PROFTRNRS", trn, 0).agg("PROFRS");
        Node list = rs.agg("MSGSETLIST");
        core(list.agg("SIGNONMSGSET").agg("SIGNONMSGSETV1"), url);
        Node signup = list.agg("SIGNUPMSGSET").agg("SIGNUPMSGSETV1");
        core(signup, url);
        signup.agg("CLIENTENROLL").put("ACCTREQUIRED", "N");
        signup.put("CHGUSERINFO", "N").put("AVAILACCTS", "Y").put("CLIENTACTREQ", "N");
        Node bank = list.agg("BANKMSGSET").agg("BANKMSGSETV1");
        core(bank, url);
        bank.put("CLOSINGAVAIL", "N");
        // The profile's capabilities are fixed values, not derived from the data. Only the FI
        // fields and the request URL vary, so a client sees the same transfer and bill-pay rules
        // for every FI the data names.
        bank.agg("XFERPROF").put("PROCENDTM", "170000.000[0:GMT]").put("CANSCHED", "Y").put("CANRECUR", "N").put("CANMODXFERS", "N")
                .put("CANMODMDLS", "N").put("MODELWND", "0").put("DAYSWITH", "0").put("DFLTDAYSTOPAY", "0");
        bank.agg("EMAILPROF").put("CANEMAIL", "N").put("CANNOTIFY", "N");
        Node card = list.agg("CREDITCARDMSGSET").agg("CREDITCARDMSGSETV1");
        core(card, url);
        card.put("CLOSINGAVAIL", "N");
        Node bill = list.agg("BILLPAYMSGSET").agg("BILLPAYMSGSETV1");
        core(bill, url);
        bill.put("DAYSWITH", "0").put("DFLTDAYSTOPAY", "3").put("XFERDAYSWITH", "0").put("XFERDFLTDAYSTOPAY", "0")
                .put("PROCDAYSOFF", "SATURDAY").put("PROCDAYSOFF", "SUNDAY").put("PROCENDTM", "170000.000[0:GMT]")
                .put("MODELWND", "0").put("POSTPROCWND", "0").put("STSVIAMODS", "N").put("PMTBYADDR", "Y").put("PMTBYXFER", "N")
                .put("PMTBYPAYEEID", "Y").put("CANADDPAYEE", "Y").put("HASEXTDPMT", "N").put("CANMODPMTS", "N")
                .put("CANMODMDLS", "N").put("DIFFFIRSTPMT", "N").put("DIFFLASTPMT", "N");
        core(list.agg("PROFMSGSET").agg("PROFMSGSETV1"), url);
        rs.agg("SIGNONINFOLIST").agg("SIGNONINFO").put("SIGNONREALM", "DefaultRealm").put("MIN", "4").put("MAX", "32")
                .put("CHARTYPE", "ALPHAORNUMERIC").put("CASESEN", "Y").put("SPECIAL", "Y").put("SPACES", "N").put("PINCH", "Y")
                .put("CHGPINFIRST", "N");
        rs.put("DTPROFUP", fi.get("dtprofup")).put("FINAME", fi.get("name")).put("ADDR1", fi.get("addr1")).put("CITY", fi.get("city"))
                .put("STATE", fi.get("state")).put("POSTALCODE", fi.get("postalcode")).put("COUNTRY", fi.get("country"))
                .put("CSPHONE", fi.get("csphone")).put("URL", url);
    }

    private static void core(Node set, String url) {
        set.agg("MSGSETCORE").put("VER", "1").put("URL", url).put("OFXSEC", "NONE").put("TRANSPSEC", "N").put("SIGNONREALM", "DefaultRealm")
                .put("LANGUAGE", "ENG").put("SYNCMODE", "LITE").put("RESPFILEER", "N");
    }

    /**
     * A synchronization (INTRASYNCRQ, PAYEESYNCRQ or PMTSYNCRQ): its transactions are answered in order; with
     * REFRESH=Y the list's current entries follow. TOKEN counts the changes made to the user's transfers, payees and
     * payments.
     */
    private void sync(Node out, Node sync, User u) throws Exception {
        String kind = sync.name.substring(0, sync.name.length() - "SYNCRQ".length());
        Node rs = out.agg(kind + "SYNCRS");
        Node token = rs.agg("TOKEN");
        Node from = sync.get("BANKACCTFROM", "CCACCTFROM");
        rs.add(from);
        for (Node trn : sync.kids) {
            if (trn.name.endsWith("TRNRQ")) {
                change(rs, trn, u);
            }
        }
        if ("Y".equals(sync.text("REFRESH"))) {
            if (kind.equals("PAYEE")) {
                for (Payee p : u.payees.values()) {
                    trnrs(rs, "PAYEETRNRS", null, 0).add(payeeRs("PAYEERS", p));
                }
            } else {
                for (Item i : (kind.equals("INTRA") ? u.transfers : u.payments).values()) {
                    if (same(i.acct, from)) {
                        trnrs(rs, kind + "TRNRS", null, 0).add(kind.equals("INTRA") ? intraRs(i) : pmtRs(i));
                    }
                }
            }
        }
        // TOKEN counts the user's successful changes, and the TOKEN the client sends is never
        // read. A sync without REFRESH=Y therefore returns only the answers to its own
        // transactions, unlike a real OFX server, which returns all changes made since the
        // client's token.
        Integer n = tokens.get(u.id);
        token.text = String.valueOf(n == null ? 0 : n);
    }

    /** One transfer, payee or payment transaction (add, modify, delete or cancel); a change counts toward the token. */
    private void change(Node out, Node trn, User u) throws Exception {
        int code;
        Node rq;
        Node rs = null;
        String kind = trn.name.substring(0, trn.name.length() - "TRNRQ".length());
        if ((rq = trn.get("INTRARQ")) != null) {
            Node info = rq.get("XFERINFO");
            Account from = account(u, info.get("BANKACCTFROM", "CCACCTFROM"));
            Account to = null;
            for (User any : users.values()) {
                if (to == null) {
                    to = account(any, info.get("BANKACCTTO", "CCACCTTO"));
                }
            }
            // The destination account is looked up among every user's accounts, but no money
            // moves. The transfer is only held with status WILLPROCESSON until it is canceled.
            code = from == null ? 2006 : to == null ? 2009 : 0;
            if (code == 0) {
                Item i = item(from, info, info.text("DTDUE") != null ? info.text("DTDUE") : now());
                u.transfers.put(i.id, i);
                rs = intraRs(i);
            }
        } else if ((rq = trn.get("INTRACANRQ", "PMTCANCRQ")) != null) {
            Item i = (kind.equals("INTRA") ? u.transfers : u.payments).get(rq.text("SRVRTID"));
            code = i == null ? 2018 : i.code.equals("CANCELEDON") ? 2017 : 0;
            if (code == 0) {
                i.code = "CANCELEDON";
                i.date = now();
                rs = new Node(kind.equals("INTRA") ? "INTRACANRS" : "PMTCANCRS", null).put("SRVRTID", i.id);
            }
        } else if ((rq = trn.get("PMTRQ")) != null) {
            Node info = rq.get("PMTINFO");
            Account from = account(u, info.get("BANKACCTFROM"));
            Payee p = info.text("PAYEELSTID") != null ? u.payees.get(info.text("PAYEELSTID")) : null;
            code = from == null ? 2003 : info.get("PAYEE") != null && !valid(info.get("PAYEE")) ? 10501
                    : info.text("PAYEELSTID") != null ? (p == null ? 10519 : 0)
                    : info.text("PAYEEID") != null && !directory.containsKey(info.text("PAYEEID")) ? 10510 : 0;
            if (code == 0) {
                for (Payee known : u.payees.values()) {
                    if (p == null && known.payeeId != null && known.payeeId.equals(info.text("PAYEEID"))) {
                        p = known;
                    }
                }
                if (p == null) {
                    p = addPayee(u, info.text("PAYEEID"), info.get("PAYEE"), info);
                }
                Item i = item(from, info, info.text("DTDUE"));
                i.lstId = p.listId;
                i.extd = extdPayee(p);
                u.payments.put(i.id, i);
                rs = pmtRs(i);
            }
        } else if ((rq = trn.get("PAYEERQ")) != null) {
            code = rq.get("PAYEE") != null ? (valid(rq.get("PAYEE")) ? 0 : 10501) : directory.containsKey(rq.text("PAYEEID")) ? 0 : 10510;
            if (code == 0) {
                rs = payeeRs("PAYEERS", addPayee(u, rq.text("PAYEEID"), rq.get("PAYEE"), rq));
            }
        } else if ((rq = trn.get("PAYEEMODRQ", "PAYEEDELRQ")) != null) {
            Payee p = u.payees.get(rq.text("PAYEELSTID"));
            code = p == null ? 10519 : rq.get("PAYEE") != null && !valid(rq.get("PAYEE")) ? 10501 : 0;
            if (code == 0 && rq.name.equals("PAYEEDELRQ")) {
                u.payees.remove(p.listId);
                rs = new Node("PAYEEDELRS", null).put("PAYEELSTID", p.listId);
            } else if (code == 0) {
                if (rq.get("PAYEE") != null) {
                    p.payee = rq.get("PAYEE");
                    p.payeeId = null;
                }
                if (rq.get("PAYACCT") != null) {
                    p.payAccts = texts(rq, "PAYACCT");
                }
                rs = payeeRs("PAYEEMODRS", p);
            }
        } else {
            code = 2000;
        }
        trnrs(out, kind + "TRNRS", trn, code).add(rs);
        if (code == 0) {
            Integer n = tokens.get(u.id);
            tokens.put(u.id, n == null ? 1 : n + 1);
        }
    }

    private Item item(Account from, Node info, String due) throws Exception {
        Item i = new Item();
        i.id = String.valueOf(++lastId);
        i.acct = from;
        i.info = info;
        // WILLPROCESSON is changed only by a cancel request, so a transfer or payment never
        // reaches a processed status here, whatever its due date. A real OFX server carries it out
        // and reports it as processed.
        i.code = "WILLPROCESSON";
        i.due = new DateTimeType(due).toString();
        i.date = i.due;
        return i;
    }

    private Payee addPayee(User u, String payeeId, Node payee, Node rq) {
        Payee p = new Payee();
        p.listId = String.valueOf(++lastId);
        p.payeeId = payee == null ? payeeId : null;
        p.payee = payee != null ? payee : directory.get(payeeId).payee;
        p.payAccts = texts(rq, "PAYACCT");
        u.payees.put(p.listId, p);
        return p;
    }

    private Node intraRs(Item i) {
        Node rs = new Node("INTRARS", null).put("CURDEF", "USD").put("SRVRTID", i.id).add(i.info).put("DTXFERPRJ", i.due);
        rs.agg("XFERPRCSTS").put("XFERPRCCODE", i.code).put("DTXFERPRC", i.date);
        return rs;
    }

    private Node pmtRs(Item i) {
        Node rs = new Node("PMTRS", null).put("SRVRTID", i.id).put("PAYEELSTID", i.lstId).put("CURDEF", "USD").add(i.info).add(i.extd);
        rs.agg("PMTPRCSTS").put("PMTPRCCODE", i.code).put("DTPMTPRC", i.date);
        return rs;
    }

    /** PAYEERS or PAYEEMODRS: PAYEERS has EXTDPAYEE before the PAYACCTs, PAYEEMODRS after them. */
    private Node payeeRs(String name, Payee p) {
        Node rs = new Node(name, null).put("PAYEELSTID", p.listId).add(p.payee);
        if (name.equals("PAYEERS")) {
            rs.add(extdPayee(p));
        }
        for (String acct : p.payAccts) {
            rs.put("PAYACCT", acct);
        }
        return name.equals("PAYEERS") ? rs : rs.add(extdPayee(p));
    }

    private Node extdPayee(Payee p) {
        if (p.payeeId == null) {
            return null;
        }
        Node extd = new Node("EXTDPAYEE", null).put("PAYEEID", p.payeeId).put("IDSCOPE", "GLOBAL").put("NAME", p.payee.text("NAME"));
        return extd.put("DAYSTOPAY", directory.get(p.payeeId).days);
    }

    /** A payee needs the elements the response's PAYEE requires. */
    private static boolean valid(Node payee) {
        for (String s : new String[] {"NAME", "ADDR1", "CITY", "STATE", "POSTALCODE", "PHONE"}) {
            if (payee.text(s) == null || payee.text(s).length() == 0) {
                return false;
            }
        }
        return true;
    }

    /** Appends a transaction response with the request's TRNUID (0 for a refresh entry), its STATUS and CLTCOOKIE. */
    private static Node trnrs(Node out, String name, Node trn, int code) {
        Node rs = out.agg(name).put("TRNUID", trn == null ? "0" : trn.text("TRNUID"));
        status(rs, code);
        return rs.put("CLTCOOKIE", trn == null ? null : trn.text("CLTCOOKIE"));
    }

    private static void status(Node parent, int code) {
        parent.agg("STATUS").put("CODE", code).put("SEVERITY", code == 0 || code == 15000 ? "INFO" : "ERROR").put("MESSAGE", MESSAGES.get(code));
    }

    /** The user's account named by a BANKACCTFROM/BANKACCTTO or CCACCTFROM/CCACCTTO, or null. */
    private static Account account(User u, Node acct) {
        for (Account a : u.accounts) {
            if (same(a, acct)) {
                return a;
            }
        }
        return null;
    }

    private static boolean same(Account a, Node acct) {
        if (acct == null || !a.acctId.equals(acct.text("ACCTID"))) {
            return false;
        }
        return acct.name.startsWith("CC") ? a.cc : !a.cc && a.bankId.equals(acct.text("BANKID")) && a.type.equals(acct.text("ACCTTYPE"));
    }

    private static List<String> texts(Node n, String name) {
        List<String> list = new ArrayList<String>();
        for (Node k : n.kids) {
            if (k.name.equals(name)) {
                list.add(k.text);
            }
        }
        return list;
    }

    private static String now() {
        return new DateTimeType().toString();
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /** A PAYEE aggregate from the data's name, address and phone attributes. */
    private static Node payee(Element e) {
        return new Node("PAYEE", null).put("NAME", attr(e, "name")).put("ADDR1", attr(e, "addr1")).put("ADDR2", attr(e, "addr2"))
                .put("CITY", attr(e, "city")).put("STATE", attr(e, "state")).put("POSTALCODE", attr(e, "postalcode"))
                .put("COUNTRY", attr(e, "country")).put("PHONE", attr(e, "phone"));
    }

    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    private static List<Element> children(Element e, String name) {
        List<Element> list = new ArrayList<Element>();
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(name)) {
                list.add((Element) n);
            }
        }
        return list;
    }
}
