/*
 * A SAX content handler that downloads a programme guide in XML from the first active EPG source
 * and turns each programme element into a programme object. get() sets the shared running flag,
 * reads the source URL and id from the database handler, then streams the document through a
 * parser with this object as handler. startElement builds a programme from its start, stop and
 * channel attributes. characters gathers element text, and endElement stores title and desc and
 * buffers each finished programme. The buffer is handed to the database after every 10001
 * programmes. Clearing the running flag stops the parse at the next start tag and empties the
 * buffer.
 */
package com.brivotor.getseverythingtvboxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler;
import com.brivotor.getseverythingtvboxapp.model.EPGSourcesModel;
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo;

import java.io.InputStream;
import java.net.URL;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public final class XMLHelper extends DefaultHandler {
    /**
     * True between a start tag and the next end tag; characters only collects text while it is
     * set.
     */
    private boolean currTag;
    @Nullable
    private Context context;
    /**
     * Counts programmes buffered since the last flush attempt and is reset to 0 once it passes
     * 10000.
     */
    private int testing_index;
    @Nullable
    private SharedPreferences loginPreferencesAfterLogin;
    @NotNull
    private final java.util.ArrayList<XMLTVProgrammePojo> programmes = new java.util.ArrayList<XMLTVProgrammePojo>();
    @Nullable
    private SimpleDateFormat dateTimeFormat;
    @Nullable
    private XMLTVProgrammePojo programme;
    @NotNull
    private String URL_MAIN = "";
    @NotNull
    private String TAG = "XMLHelper";
    @NotNull
    private String currTagVal = "";
    @NotNull
    private String source_ref = "0";

    public final boolean getCurrTag() {
        return this.currTag;
    }

    public final void setCurrTag(boolean currTag) {
        this.currTag = currTag;
    }

    @NotNull
    public final String getCurrTagVal() {
        return this.currTagVal;
    }

    public final void setCurrTagVal(@NotNull String currTagVal) {
        Intrinsics.checkNotNullParameter(currTagVal, "<set-?>");
        this.currTagVal = currTagVal;
    }

    @Nullable
    public final SimpleDateFormat getDateTimeFormat() {
        return this.dateTimeFormat;
    }

    /**
     * Only the stop branch relies on this instance, because startElement replaces it whenever it
     * reads a start attribute.
     */
    public final void setDateTimeFormat(@Nullable SimpleDateFormat dateTimeFormat) {
        this.dateTimeFormat = dateTimeFormat;
    }

    /**
     * Returns the buffer itself, so the caller sees later additions and clears, and any programmes
     * left after the last flush.
     */
    @NotNull
    public final ArrayList<XMLTVProgrammePojo> getPostsList() {
        return programmes;
    }

    @Override
    public void startElement(@Nullable String uri, @NotNull String localName, @Nullable String qName, @Nullable Attributes attributes) throws MySAXTerminatorException {
        Intrinsics.checkNotNullParameter(localName, "localName");
        if (!AppConst.INSTANCE.getXML_Process_running()) {
            SmartersLog.INSTANCE.e("loggg", "programs clear:" + programmes.size());
            programmes.clear();
            throw new MySAXTerminatorException();
        } else {
            // Every element resets the gathered text, so the text of one element never carries
            // into the next.
            currTag = true;
            currTagVal = "";
            // Only programme elements create a new object; other elements just start collecting
            // text.
            if (Intrinsics.areEqual(localName, "programme")) {
                this.programme = new XMLTVProgrammePojo();
                // These flags let missing attributes be set to empty strings after the loop.
                boolean has_start = false;
                boolean has_stop = false;
                boolean has_channel = false;

                try {
                    if (attributes != null && attributes.getLength() != 0) {
                        int i = 0;

                        for(int count = attributes.getLength(); i < count; ++i) {
                            // Attribute names are compared ignoring case.
                            if (attributes.getLocalName(i) != null && StringsKt.equals(attributes.getLocalName(i), "start", true)) {
                                try {
                                    this.dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                                    String value = attributes.getValue(i);
                                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                                    // Values shorter than 14 characters throw here and go to the
                                    // fallback below. Longer values keep only their first 14
                                    // digits, so a trailing space and offset are dropped when the
                                    // date is formatted back.
                                    String datePart = value.substring(0, 14);
                                    Intrinsics.checkNotNullExpressionValue(datePart, "substring(...)");
                                    Date date = dateTimeFormat.parse(datePart);
                                    Long startMillis = date != null ? date.getTime() : null;
                                    Format format = this.dateTimeFormat;
                                    Intrinsics.checkNotNull(format);
                                    String startTime = format.format(startMillis);
                                    if (this.programme != null) {
                                        this.programme.setStart(startTime);
                                    }
                                } catch (Exception e) {
                                    String value = attributes.getValue(i);
                                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                                    if (!StringsKt.contains(value, " ", false)) {
                                        if (this.programme != null) {
                                            this.programme.setStart(attributes.getValue(i));
                                        }
                                    } else {
                                        String fullValue = attributes.getValue(i);
                                        Intrinsics.checkNotNullExpressionValue(fullValue, "getValue(...)");
                                        List<String> parts = new Regex(" ").split(fullValue, 0);
                                        // drop trailing empty parts before taking the first one
                                        int keep = parts.size();
                                        while (keep > 0 && parts.get(keep - 1).length() == 0) {
                                            keep--;
                                        }
                                        List<String> firstPart = CollectionsKt.take(parts, keep);
                                        String[] array = (String[])firstPart.toArray(new String[0]);
                                        String startTime = array[0];
                                        if (this.programme != null) {
                                            this.programme.setStart(startTime);
                                        }
                                    }
                                }

                                has_start = true;
                            } else if (attributes.getLocalName(i) != null && StringsKt.equals(attributes.getLocalName(i), "stop", true)) {
                                try {
                                    // Uses the format that get or a preceding start attribute
                                    // created; if none exists, the call throws and the same
                                    // fallback applies.
                                    Long stopDate = this.dateTimeFormat != null ? dateTimeFormat.parse(attributes.getValue(i).substring(0, 14)).getTime() : null;
                                    String stopTime = dateTimeFormat.format(stopDate);
                                    if (this.programme != null) {
                                        this.programme.setStop(stopTime);
                                    }
                                } catch (Exception e) {
                                    String value = attributes.getValue(i);
                                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                                    if (!StringsKt.contains(value, " ", false)) {
                                        if (this.programme != null) {
                                            this.programme.setStop(attributes.getValue(i));
                                        }
                                    } else {
                                        String fullValue = attributes.getValue(i);
                                        Intrinsics.checkNotNullExpressionValue(fullValue, "getValue(...)");
                                        List<String> parts = new Regex(" ").split(fullValue, 0);
                                        // drop trailing empty parts before taking the first one
                                        int keep = parts.size();
                                        while (keep > 0 && parts.get(keep - 1).length() == 0) {
                                            keep--;
                                        }
                                        List<String> firstPart = CollectionsKt.take(parts, keep);
                                        String[] array = (String[])firstPart.toArray(new String[0]);
                                        String stopTime = array[0];
                                        if (this.programme != null) {
                                            this.programme.setStop(stopTime);
                                        }
                                    }
                                }

                                has_stop = true;
                            } else if (attributes.getLocalName(i) != null && StringsKt.equals(attributes.getLocalName(i), "channel", true)) {
                                if (this.programme != null) {
                                    this.programme.setChannel(attributes.getValue(i));
                                }

                                has_channel = true;
                            }
                        }
                    }

                    // A programme lacking any of the three attributes gets an empty string for it.
                    if (!has_start && this.programme != null) {
                        this.programme.setStart("");
                    }

                    if (!has_stop && this.programme != null) {
                        this.programme.setStop("");
                    }

                    if (!has_channel && this.programme != null) {
                        this.programme.setChannel("");
                    }
                } catch (Exception e) {
                    return;
                }

            }
        }
    }

    @Override
    public void characters(@Nullable char[] ch, int start, int length) {
        if (this.currTag) {
            String currTagVal = "";

            try {
                String previous = this.currTagVal;
                Intrinsics.checkNotNull(ch);
                currTagVal = previous + (new String(ch, start, length));
            } catch (Exception e) {
            }

            this.currTagVal = currTagVal;
        }
    }

    @Override
    public void endElement(@Nullable String uri, @NotNull String localName, @Nullable String qName) {
        Intrinsics.checkNotNullParameter(localName, "localName");
        // Text collection stops after any end tag until the next start tag.
        this.currTag = false;
        if (this.programme != null && this.programme != null) {
            this.programme.setSourceRef(source_ref);
        }

        // title and desc take the text gathered since their own start tag.
        if (StringsKt.equals(localName, "title", true)) {
            if (this.programme != null) {
                this.programme.setTitle(this.currTagVal);
            }
        } else if (StringsKt.equals(localName, "desc", true)) {
            if (this.programme != null) {
                this.programme.setDesc(this.currTagVal);
            }
        } else if (StringsKt.equals(localName, "programme", true)) {
            // At the end of a programme, the object is buffered and counted.
            Intrinsics.checkNotNull(this.programme);
            this.programmes.add(this.programme);
            ++this.testing_index;
            // The counter reaches 10001 on the 10001st programme, triggers a flush and restarts at
            // 0, so the next flush comes after another 10001.
            if (this.testing_index > 10000) {
                this.testing_index = 0;
                Common common = Common.INSTANCE;
                LiveStreamDBHandler liveStreamDBHandler = common.getLiveStreamDBHandler();
                Boolean result = liveStreamDBHandler != null ? liveStreamDBHandler.addEPGTesting2(this.programmes) : null;
                Intrinsics.checkNotNull(result);
                // If the handler reports failure, the buffer is kept and keeps growing until the
                // next flush attempt.
                if (result) {
                    this.programmes.clear();
                }
            }

            // Cleared so that end tags after this programme do not touch it.
            this.programme = null;
        }

    }

    @NotNull
    public final String getTAG() {
        return this.TAG;
    }

    public final void setTAG(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.TAG = tag;
    }

    /**
     * Downloads and parses on the calling thread and blocks until the whole document is read.
     * Every exception, including the termination signal and network errors, is logged rather than
     * rethrown.
     */
    public final void get(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        try {
            AppConst appConst = AppConst.INSTANCE;
            // Set before parsing so startElement does not abort at once. This method does not
            // clear it afterwards.
            appConst.setXML_Process_running(true);
            this.loginPreferencesAfterLogin = context.getSharedPreferences(appConst.getLOGIN_SHARED_PREFERENCE(), Context.MODE_PRIVATE);
            this.dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            List epgSources = null;
            Common common = Common.INSTANCE;
            LiveStreamDBHandler liveStreamDBHandler = common.getLiveStreamDBHandler();
            if (liveStreamDBHandler != null) {
                epgSources = liveStreamDBHandler.getActiveEPGSource();
            }

            // Only the first active source is used. With none, URL_MAIN and source_ref keep the
            // values from an earlier call.
            if (epgSources != null && epgSources.size() > 0) {
                String epgUrl = ((EPGSourcesModel)epgSources.get(0)).getEpgurl();
                Intrinsics.checkNotNull(epgUrl);
                this.URL_MAIN = epgUrl;
                this.source_ref = String.valueOf(((EPGSourcesModel)epgSources.get(0)).getIdAuto());
            }

            if (this.URL_MAIN.length() > 0 && !StringsKt.equals(this.URL_MAIN, "", true)) {
                // element names are read as local names: Android's parser gives them by default, others only when namespace-aware
                SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
                saxParserFactory.setNamespaceAware(true);
                SAXParser saxParser = saxParserFactory.newSAXParser();
                XMLReader xmlReader = saxParser.getXMLReader();
                // keep external entities out of the downloaded guide where the parser allows it
                try {
                    // A parser that rejects a feature throws; the empty catch lets parsing go
                    // ahead without it.
                    xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                }
                xmlReader.setContentHandler(this);
                URL url = new URL(this.URL_MAIN);
                InputStream inputStream = url.openStream();
                InputSource inputSource = new InputSource(inputStream);
                // Tells the parser the byte stream is UTF-8.
                inputSource.setEncoding("UTF-8");
                // Runs the callbacks synchronously and returns once the document ends or throws
                // when the parse is aborted.
                xmlReader.parse(inputSource);
                inputStream.close();
            }

        } catch (Exception e) {
            SmartersLog.INSTANCE.e(this.TAG, "Exception in get() XMLHelper: " + e.getMessage());
        }
    }
}
