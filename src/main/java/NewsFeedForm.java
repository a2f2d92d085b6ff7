/*
 * Lets the user pick a news section from a list, then fetches that section's RSS feed over HTTP
 * and appends its items to this form as text. Select starts a background thread running run. run
 * opens the connection, checks the response code and hands a kXML parser to parseFeed. The stopped
 * flag is shared between the UI thread and the parser thread: Ok sets it, and parseFeed checks it
 * to end early. Home leaves for a QuizScreen.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class NewsFeedForm extends Form implements Runnable, CommandListener {

    private Command backCommand;
    private Command homeCommand;
    private Command okCommand;
    private Command selectCommand;
    private List sectionList;
    /**
     * Parallel to feedUrls. The entry at index i names the feed at feedUrls[i], so both arrays
     * must keep the same order and length.
     */
    private final String[] sectionNames;
    private boolean stopped;
    private final String[] feedUrls;
    private Display display;
    private main midlet;
    private QuizScreen homeScreen;

    public NewsFeedForm(main midletIn) {
        super("News");
        stopped = false;
        backCommand = new Command("Back", Command.SCREEN, 4);
        homeCommand = new Command("Home", Command.SCREEN, 1);
        okCommand = new Command("Ok", Command.SCREEN, 2);
        selectCommand = new Command("Select", Command.SCREEN, 3);
        sectionNames = new String[]{
            "World", "India", "Bollywood", "Sports", "Technology", "General-Latest", "Entertainment"
        };
        // Index 3 ("Sports") selects the fourth URL here. Reordering either array changes which
        // feed a name opens.
        feedUrls = new String[]{
            "http://feeds.bbci.co.uk/news/world/rss.xml", "http://www.espncricinfo.com/rss/content/story/feeds/6.xml", "http://www.bollywoodhungama.com/rss/news.xml", "http://feeds.bbci.co.uk/sport/0/rss.xml?", "http://feeds.bbci.co.uk/news/technology/rss.xml", "http://feeds.bbci.co.uk/news/rss.xml", "http://feeds.bbci.co.uk/news/entertainment_and_arts/rss.xml"
        };
        append("Welcome: Proceed to News!");
        midlet = midletIn;
        display = Display.getDisplay(midlet);
        addCommand(homeCommand);
        addCommand(okCommand);
        setCommandListener(this);
        // The list is shown first, and this form appears only after a section is selected.
        sectionList = new List("International News", List.EXCLUSIVE, sectionNames, null);
        sectionList.addCommand(selectCommand);
        sectionList.setCommandListener(this);
        display.setCurrent(sectionList);
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        // Back is matched but does nothing, and it is never added to any displayable here.
        if (cmd == backCommand) {
        } else if (cmd == selectCommand) {
            // Each Select starts a fresh thread, so network and parsing work stay off the thread
            // that delivers commands.
            new Thread(this).start();
        } else if (cmd == okCommand) {
            // Setting stopped makes a running parseFeed return at its next check of the flag.
            // Items already appended stay on the form.
            stopped = true;
            display.setCurrent(sectionList);
        } else if (cmd == homeCommand) {
            // AppInit is initialised with this form before QuizScreen is built and shown.
            AppInit.init(this);
            homeScreen = new QuizScreen(midlet);
            homeScreen.show();
        }
    }

    public final void run() {
        // Text from any earlier fetch is removed before the new fetch begins.
        deleteAll();
        display.setCurrent(this);
        // The index is read when the thread runs, not when Select was pressed.
        int selectedSection = sectionList.getSelectedIndex();
        String feedUrl = feedUrls[selectedSection];
        try {
            // Reset here so that an earlier Ok press does not abort this fetch.
            stopped = false;
            append("Accesing News..");
            HttpConnection httpConnection = (HttpConnection) Connector.open(feedUrl);
            int responseCode = httpConnection.getResponseCode();
            // Appended as soon as any response code arrives, even one that is not 200.
            append("\nNews Found");

            // Only HTTP 200 is parsed. Any other code shows the error item with that code.
            if (responseCode == HttpConnection.HTTP_OK) {
                KXmlParser xmlParser = new KXmlParser();
                InputStream inputStream = httpConnection.openInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                xmlParser.setInput(inputStreamReader);
                parseFeed(xmlParser);
                inputStreamReader.close();
                inputStream.close();
            } else {
                append(new StringItem("\nError: Unable to connect", "\nResponse code is " + responseCode));
            }
            // Reached after both the parsed path and the non-200 path. The catches below return
            // before this line.
            httpConnection.close();
        } catch (IOException ex) {
            // IOException covers connection and read failures and is shown as a lost connection.
            ex.printStackTrace();
            append("\nNo Internet Connection");
            return;
        } catch (Exception ex) {
            // Catches everything else, such as XmlPullParserException from a failed require or
            // malformed XML, and shows its message.
            ex.printStackTrace();
            append("\nException caught at parsing xml " + ex.getMessage());
            return;
        }
    }

    /**
     * Expects rss, then channel, then walks the children of channel. Only item children are read;
     * every other element is skipped whole. The walk ends at the end tag of channel, or earlier
     * through stopped.
     */
    private void parseFeed(KXmlParser xmlParser) throws XmlPullParserException, IOException {
        // Each require throws if the current start tag is not the expected one. The document must
        // open with rss and then channel, or parsing fails in run's generic catch.
        xmlParser.nextTag();
        xmlParser.require(XmlPullParser.START_TAG, null, "rss");
        xmlParser.nextTag();
        xmlParser.require(XmlPullParser.START_TAG, null, "channel");
        xmlParser.nextTag();
        do {
            if (stopped) {
                return;
            }
            // An end tag here is channel's end, so nothing is read and the loop condition ends the
            // walk.
            if (xmlParser.getEventType() != XmlPullParser.END_TAG) {
                String elementName = xmlParser.getName();
                // A compareTo result of 0 means the names are equal.
                if (elementName.compareTo("item") == 0) {
                    xmlParser.nextTag();
                    // Reads the item's children one by one until the item's own end tag.
                    while (xmlParser.getEventType() != XmlPullParser.END_TAG) {
                        String childName = xmlParser.getName();
                        if (childName.compareTo("title") == 0) {
                            String title = xmlParser.nextText();
                            append("\nTitle:\n" + title);
                        } else if (childName.compareTo("description") == 0) {
                            String description = xmlParser.nextText();
                            append("\nDescription:\n" + description);
                        } else if (childName.compareTo("link") == 0) {
                            // The link text is read and dropped only to move the parser past the
                            // element.
                            xmlParser.nextText();
                        } else if (childName.compareTo("pubDate") == 0) {
                            String pubDate = xmlParser.nextText();
                            append("\nDate:\n" + pubDate);
                        } else if (childName.compareTo("error") == 0) {
                            String errorType = xmlParser.nextText();
                            append("\nError type:\n" + errorType);
                        } else if (childName.compareTo("message") == 0) {
                            String errorMessage = xmlParser.nextText();
                            append("\nError:\n" + errorMessage);
                            // The other children of this item are still read. The outer loop
                            // returns when it next checks stopped.
                            stopped = true;
                        } else {
                            xmlParser.skipSubTree();
                        }
                        // nextText leaves the parser on the child's end tag. nextTag moves it to
                        // the next sibling or to the item's end tag.
                        xmlParser.nextTag();
                    }
                } else {
                    xmlParser.skipSubTree();
                }
                // Moves past the end tag of the item or of the skipped element, onto the next
                // child of channel or channel's end tag.
                xmlParser.nextTag();
            }
        } while (xmlParser.getEventType() != XmlPullParser.END_TAG);
    }
}
