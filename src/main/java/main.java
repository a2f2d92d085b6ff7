/*
 * MIDlet entry point: startApp hands ad settings to AdLauncher with this object as the callback,
 * startMainApp does one-time setup and shows the quiz home screen, and resumeMainApp rebuilds a
 * screen chosen by currentScreen. The paused flag, set by pauseApp and cleared at the end of
 * startMainApp, decides whether that setup runs again.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class main extends MIDlet implements AppCallback 
{    
    private QuizScreen homeScreen;
    /**
     * Read only by resumeMainApp to pick the screen to rebuild; with the empty default no branch
     * matches and no screen is created.
     */
    String currentScreen = "";
    private boolean paused = false;
    
    //Images
    private String pic1Path = "/res/1.jpg";
    private String pic2Path = "/res/2.jpg"; 
    private String pic3Path = "/res/3.jpg"; 
    private String pic4Path = "/res/4.jpg"; 
    private String pic5Path = "/res/5.jpg";   
    private String pic6Path = "/res/6.jpg";   
    
    public void startApp() 
    {
        // All ad settings are stored as strings, including the numeric timeout and proceedTime
        // values.
        Hashtable adsDetail = new Hashtable();
        adsDetail.put("zoneId", "YOUR_ZONE_ID");
        adsDetail.put("showAt", "start");
        adsDetail.put("viewMandatory", "true");
        adsDetail.put("timeout", "55");
        adsDetail.put("proceedTime", "5");
        
        // No screen is built here; the UI appears only through startMainApp or resumeMainApp.
        new AdLauncher(this, adsDetail);
    }
    
    public void pauseApp() 
    {
        paused = true;
    }
    
    public void destroyApp(boolean unconditional) 
    {
    }
    
    public void constructorMainApp()
    {
    }
    
    public void startMainApp()
    {
        // Initialisation is skipped when coming back from a pause
        if(paused == false)
        {
            AppInit.init(this);

            // Set up the theme
            try 
            {
                ResourceFile theme = ResourceFile.open("/res/theme2.res");
                // The theme comes from the file's first entry; a read failure is ignored and
                // startup continues without setting a theme.
                ThemeManager.getInstance().setTheme(theme.readEntry(theme.getEntries()[0]));

            } catch (IOException ex) 
            { }

            homeScreen = new QuizScreen(this);

            try
            {
                // The fetches run in order; the first one to throw skips the rest and raises the
                // network error dialog.
                Downloader.fetch(pic1Path, true);
                Downloader.fetch(pic2Path, true);
                Downloader.fetch(pic3Path, true);
                Downloader.fetch(pic4Path, true);
                Downloader.fetch(pic5Path, true);
                Downloader.fetch(pic6Path, true);

            }catch(Exception e)
            {
                Dialog msg;
                AlertMessage disconnected;

                msg = new Dialog("Network Error");

                disconnected = new AlertMessage();
                msg.setModal(false);
                disconnected.setText("Couldn't connect to the internet.Check your network and try again.");

                msg.addComponent(disconnected);
                msg.show();
            }

            // The home screen is shown whether or not the downloads succeeded.
            homeScreen.show();
        }
        paused = false;
      
    }
    
    public void resumeMainApp()
    {
        Display display;
        
        display = Display.getDisplay(this);
        
        if(currentScreen == "help")
        {
            ImageHelpScreen helpScreen;
            
            helpScreen = new ImageHelpScreen(this);
            helpScreen.show();
        }
        else if(currentScreen == "home")
        {
            // A new local QuizScreen is built here; the homeScreen field keeps its old instance.
            QuizScreen homeScreen;
            
            homeScreen = new QuizScreen(this);
            homeScreen.show();
        }
        else if(currentScreen == "pics")
        {
            GalleryFrame pics;
            
            pics = new GalleryFrame(this);
            pics.show();
        }
        
        display.setCurrent(null);
    }
}
