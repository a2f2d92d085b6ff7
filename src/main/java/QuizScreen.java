import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;

public final class QuizScreen
	extends BaseForm
	implements ActionListener {

	////////////////////////////////
	main app;
	////////////////////////////////

	// Title bar
	private ImageButton titleBar;

	// -----
	// "Home" screen
	private ImageLabel instructionLabel;
	private ImageButton playButton;
	private ImageButton videosButton;
	private ImageButton newsButton;
	private ImageButton photosButton;
	private ImageButton moreButton;
	private ImageButton aboutButton;
	private BaseCommand exitCommand;
	private BaseCommand spacerCommand;

	// ------
	// About dialog
	private Dialog dialog;
	private BaseCommand backCommand;
	private AlertMessage messageItem;

	// -----
	// Generic

	private BaseCommand homeCommand;
	private BaseCommand videosCommand;



	// -------------------------------------------------------------

	// Main screen
	private ImageLoader icon2Image;
	private ImageLoader icon3Image;

	// Second Form screen (Play)
	private BaseForm subForm;
	private ImageButton quizPlayButton;
	private ImageButton historyButton;

	// ===============================================
	//
	// ** Counters
	//
	// Stores questions that have been answered
	int usedQuestions[] = new int[25];
	int wrongCount = 0;
	int answeredCount;
	private int currentQuestion;
	private ButtonPanel questionPanel;
	private ButtonPanel resultsPanel;
	private ButtonPanel wrongRow;
	private ButtonPanel correctRow;
	private ButtonPanel timeRow;
	private ButtonPanel scorePanel;
	private ImageLabel wrongLabel;
	private ImageLabel correctLabel;
	private ImageLabel wrongCountLabel;
	private ImageLabel correctCountLabel;
	// Stopwatch
	long startTime = System.currentTimeMillis();
	private long seconds;
	private long elapsedMillis;
	private long hours;
	private long minutes;
	private ImageLabel timeCaption;
	private ImageLabel timeValue;
	// The scores
	String failureReport = "Failed:\n";
	private AlertMessage commentItem;
	private AlertMessage answersItem;
	private ImageLabel scoreLabel;
	private ImageLabel scoreValue;

	// ---- Quiz content
	private String questionText;
	private String answerText;
	private String choiceA;
	private String choiceB;
	private String choiceC;

	// Choices
	private AlertMessage questionItem;
	private ChoiceGroup questionGroup;

	private ChoiceItem choiceAItem;
	private ChoiceItem choiceBItem;
	private ChoiceItem choiceCItem;
	private String selectedChoice;

	// Command
	private BaseCommand yesCommand;
	private BaseCommand questionHomeCommand;
	// Commands
	private BaseCommand resetCommand;

	// -----

	QuizScreen(main app) {

		// Save App reference
		this.app = app;
		// Main title
		setTitle("Kareena Kapoor");

		//-- Title bar graphics
		titleBar = new ImageButton();
		titleBar.getStyle().setBgTransparency(0);
		titleBar.getStyle().setBgColor(0xffffff);
		// Set width
		titleBar.setPreferredWidth(getWidth());
		// Height is some fixed value
		titleBar.setPreferredHeight(getHeight() / 600);

		// Create a 1x2 grid w/ two cells
		ButtonPanel firstRow = new ButtonPanel(new GridLayoutHelper(1, 2));

		// Add buttons here
		//-- Play Quiz
		// Create image button
		playButton = new ImageButton("Play");
		// Load button background
		playButton.setIcon(Downloader.download("/res/play.png",true));
		// Text position 2 is used for every home button, so they share one label placement.
		playButton.setTextPosition(2);
		// Color the background
		playButton.getStyle().setBgTransparency(0xf0);
		playButton.getStyle().setBgColor(0xff9900);
		playButton.getStyle().setFgColor(0x0);
		// Button dimension
		playButton.setPreferredWidth(getWidth()/2);
		playButton.setPreferredHeight(getWidth()/3);
		// Add handler
		playButton.setListener(new PlayAction(this));
		
		// Create photos button
		photosButton = new ImageButton("Photos");
		// Load button background
		photosButton.setIcon(Downloader.download("/res/photos.png",true));

		photosButton.setTextPosition(2);
		// Color the background
		photosButton.getStyle().setBgTransparency(0xf0);
		photosButton.getStyle().setBgColor(0xff9900);
		photosButton.getStyle().setFgColor(0x0);
		// Button dimension
		photosButton.setPreferredWidth(getWidth()/2);
		photosButton.setPreferredHeight(getWidth()/3);
		// Add handler
		photosButton.setListener(new PhotosAction(this,app));
		
		// Now make the above first row
		firstRow.append(playButton);
		firstRow.append(photosButton);

		// Create a 1x2 grid w/ two cells
		ButtonPanel secondRow = new ButtonPanel(new GridLayoutHelper(1, 2));

		// Add buttons here
		//-- Videos
		// Create image button
		videosButton = new ImageButton("Videos");
		// Load button background
		videosButton.setIcon(Downloader.download("/res/videos.png",true));
		videosButton.setTextPosition(2);
		// Color the background
		videosButton.getStyle().setFgColor(0x0);
		videosButton.getStyle().setBgColor(0xff9900);
		videosButton.getStyle().setBgTransparency(0xf0);
		// Button dimension
		videosButton.setPreferredWidth(getWidth()/2);
		videosButton.setPreferredHeight(getWidth()/3);
		// Add handler
		videosButton.setListener(new VideosAction(this,app));

		moreButton = new ImageButton("More..");
		// Load button background
		moreButton.setIcon(Downloader.download("/res/isearch.png",true));
		moreButton.setTextPosition(2);
		// Color the background
		moreButton.getStyle().setBgTransparency(0xf0);
		moreButton.getStyle().setFgColor(0x0);
		moreButton.getStyle().setBgColor(0xffffff);
		// Button dimension
		moreButton.setPreferredWidth(getWidth()/2);
		moreButton.setPreferredHeight(getWidth()/3);
		// Add handler
		moreButton.setListener(new MoreAction(this,app));
		// Now make the above second row
		secondRow.append(videosButton);
		secondRow.append(moreButton);


		// Third row
		// Create a 1x2 grid w/ two cells
		ButtonPanel thirdRow = new ButtonPanel(new GridLayoutHelper(1, 2));
	
		// ----------------------------------
		// Add buttons here
		//-- News
		// Create image button
		newsButton = new ImageButton("News");
		// Load button background
		newsButton.setIcon(Downloader.download("/res/news.png",true));

		newsButton.setTextPosition(2);
		// Color the background
		newsButton.getStyle().setBgTransparency(0xf0);
		newsButton.getStyle().setFgColor(0x0);
		newsButton.getStyle().setBgColor(0xffffff);
		// Button dimension
		newsButton.setPreferredWidth(getWidth()/2);
		newsButton.setPreferredHeight(getWidth()/3);
		// Add handler
		newsButton.setListener(new NewsAction(this,app));
		
		
		//-- About dialog
		aboutButton = new ImageButton("About");
		aboutButton.setIcon(Downloader.download("/res/about.png",true)); 
		aboutButton.setTextPosition(2);
		// Color the background
		aboutButton.getStyle().setBgTransparency(0xf0);
		aboutButton.getStyle().setBgColor(0x009900);
		aboutButton.getStyle().setFgColor(0x0);
		
		// Button dimension
		aboutButton.setPreferredWidth(getWidth()/2);
		aboutButton.setPreferredHeight(getWidth()/3);
		// Add handler
		aboutButton.setListener(new AboutAction(this,app));
		// Now make the above third row
		thirdRow.append(newsButton);
		thirdRow.append(aboutButton);

		// ----------------------------------------------------------------


		// ==============
		// ** Grab images
		//
		try {
			// If either image fails to load, the exception is ignored and the field stays null, or
			// keeps a previous value. The labels below are then built from that.
			icon2Image = ImageLoader.loadImage("/res/icon2.jpg");
			icon3Image = ImageLoader.loadImage("/res/icon3.jpg");
		} catch (Exception ignored) {
		}
		// Add to footer
		ButtonPanel pane = this.getButtonPanel();
		ImageLabel eastlabel = new ImageLabel(icon3Image);
		ImageLabel westlabel = new ImageLabel(icon2Image);
		// The footer holds one image on each side: icon3 on the East and icon2 on the West.
		pane.addConstrained("East", eastlabel);
		pane.addConstrained("West", westlabel);

		// ---
		// Add some commands
		exitCommand = new BaseCommand("Exit");
		// The blank command adds an empty softkey entry next to Exit.
		spacerCommand = new BaseCommand(" ");

		// Add to form
		this.append(titleBar);
		this.append(firstRow);
		this.append(secondRow);
		this.append(thirdRow);
		// Dialog menu commands
		this.addCommand(spacerCommand);
		this.addCommand(exitCommand);
		// Add event handler
		this.setListener(this);
	}

	//-- Second screen
	public final void showStartScreen() {

		//--- Create a second form
		subForm = new BaseForm("Kareena Kapoor");
		// Create a flowlayout with specific orientation
		subForm.setLayout(new FlowLayoutHelper(2));
		// Add event handler
		subForm.setListener(this);
		// Grab image
		try {
			icon2Image = ImageLoader.loadImage("/res/icon2.jpg");
		} catch (Exception ignored) {
		}
		// Add to footer
		ButtonPanel pane = subForm.getButtonPanel();
		ImageLabel westlabel = new ImageLabel(icon2Image);
		pane.addConstrained("West", westlabel);
		// Create commands
		homeCommand = new BaseCommand("Home", null);
		videosCommand = new BaseCommand(" ", null);

		
		//--- Play button
		// Create image button
		quizPlayButton = new ImageButton("Play");
		// Both buttons take the full form width and one third of its height.
		quizPlayButton.setPreferredWidth(subForm.getWidth());
		quizPlayButton.setPreferredHeight(subForm.getHeight()/3);
		quizPlayButton.setListener(this);
		quizPlayButton.setTextPosition(2);
		quizPlayButton.setIcon(null);
		//-- History button
		historyButton = new ImageButton("History");
		historyButton.setPreferredWidth(subForm.getWidth());
		historyButton.setPreferredHeight(subForm.getHeight()/3);
		historyButton.setListener(this);
		historyButton.setTextPosition(2);
		historyButton.setIcon(null);
		//--
		// Add to container
		subForm.append(quizPlayButton);
		subForm.append(historyButton);
		// Add menu command
		subForm.addCommand(homeCommand);
		// Show it
		subForm.show();

	}


	// ------------------------------------------------------
	// Show a specific question in a form
	//
	private void showQuestion(int number) {

		// Show the Form
		// Create a form
		subForm = new BaseForm("Kareena Kapoor");
		// Set layout
		subForm.setLayout(new BorderLayoutHelper());
		// Handler
		subForm.setListener(this);
		// ----- Holds the question and the choices
		questionPanel = new ButtonPanel(new FlowLayoutHelper(2));
		// Start stopwatch (First question)
		if (startTime == 0) {
			startTime = System.currentTimeMillis();
		}
		// Instructions at the bottom
		instructionLabel = new ImageLabel();
		instructionLabel.setAlignment(4);
		// ------- Create a question
		questionItem = new AlertMessage();
		questionItem.setEditable(false);
		// Read the question into the string
		questionText = readResource("/quizes/q" + number + ".txt");
		choiceA = readResource("/choices/a" + number + ".txt");
		choiceB = readResource("/choices/a" + number + "b.txt");
		choiceC = readResource("/choices/a" + number + "c.txt");
		
		
		// Force garbage collect
		System.gc();
		// Add the question
		questionItem.setText(questionText);

		// ------
		// Choice buttons
		// Create a radio button group
		questionGroup = new ChoiceGroup();
		// Create the options
		choiceAItem = new ChoiceItem(choiceA);
		// Preselecting A guarantees that a selection exists when Yes is pressed.
		choiceAItem.setSelected(true);
		choiceBItem = new ChoiceItem(choiceB);
		choiceCItem = new ChoiceItem(choiceC);

		// Add options to the group
		questionGroup.append(choiceAItem);
		questionGroup.append(choiceBItem);
		questionGroup.append(choiceCItem);

		// -----
		// Commands
		yesCommand = new BaseCommand("Yes", null);
		questionHomeCommand = new BaseCommand("Home", null);
		// Add the views to the panel
		// -----------------------------
		// Items into their respective rows
		questionPanel.append(questionItem);
		questionPanel.append(choiceAItem);
		questionPanel.append(choiceBItem);
		questionPanel.append(choiceCItem);
		// -----------------------
		// Then the row containing the question and choices
		subForm.addConstrained("Center", questionPanel);
		subForm.addConstrained("South", instructionLabel);
		// ---------------
		// Commands(menues)
		subForm.addCommand(questionHomeCommand);
		subForm.addCommand(yesCommand);

		// Show it
		subForm.show();
	}
	// ----------------------------------------------------------
	// Form for showing incorrect answers
	//

	void showAnswers() {


		// Every slot is printed, including the zeros of unused slots.
		for (int i=0;i!=usedQuestions.length;i++) {

			System.out.println(usedQuestions[i]);
		}

		subForm = new BaseForm("Answers");
		// Set layout
		subForm.setLayout(new FlowLayoutHelper(2));
		// Handler
		subForm.setListener(this);

		// Home command
		HomeActionItem homeItem = new HomeActionItem(this, "Home");

		// -----
		// Commands
		resetCommand = new ResetAction(this, "Reset");

		// Create message alert
		answersItem = new AlertMessage();
		answersItem.setEditable(false);

		// Added incorrect answers
		if (failureReport.equals("Failed:\n")) {

			// Add answers to the message box
			answersItem.setText("You got all answers correctly. Congrats");
		} else {

			// Add answers to the message box
			answersItem.setText(failureReport);
		}
		// Add the message item
		subForm.append(answersItem);

		// Add command
		subForm.addCommand(homeItem);
		subForm.addCommand(resetCommand);

		subForm.show();
	}

	// ----------------------------------------
	// Get elapsed seconds
	//
	private long elapsedSeconds() {

		// This splits the elapsed time into hours, minutes and seconds, and returns the whole time
		// in seconds. For example, 125000 ms gives hours 0, minutes 2 and seconds 5, and returns
		// 125. The fields are overwritten on every call.
		elapsedMillis = (System.currentTimeMillis() - startTime);
		hours = (elapsedMillis / 3600000);
		minutes = (elapsedMillis - 3600 * 1000 * hours) / (60 * 1000);	// Now seconds
		seconds = (elapsedMillis - 3600 * 1000 * hours - 60 * 1000 * minutes) / 1000;

		System.out.println("" + seconds);

		return elapsedMillis / 1000;
	}
	// --------------------------------
	// Reset confirmation dialog
	//
	void showResetDialog() {

		// Create dialog
		dialog = new Dialog("Counter Reset");
		dialog.setLayout(new FlowLayoutHelper(2));
		// Modal state
		dialog.setModal(true);
		// Add handler
		dialog.setListener(this);

		// Add button
		YesAction yesAction = new YesAction(this, "Yes", null);
		CancelAction cancelAction = new CancelAction(this, "Cancel", null);

		// -----------
		// ** Default dialog is too wide
		messageItem = new AlertMessage(5, 5);
		messageItem.setText("Reset all counters?");
		messageItem.setEditable(false);
		messageItem.getStyle().setPadding(1);
		// Font values 0, 1, 8 are the face, style and size arguments used for every dialog message
		// here.
		messageItem.getStyle().setFont(Font.getFont(0, 1, 8));
		messageItem.getStyle().setBorder(null);
		// Disable item focus
		messageItem.setFocusable(false);
		// Add message
		dialog.append(messageItem);
		dialog.addCommand(yesAction);
		dialog.addCommand(cancelAction);

		// Get available screen
		int screenHeight;
		int panelHeight;
		int startPosition;


		screenHeight = AppInit.getInstance().getScreenHeight();
		// The dialog's OK and Cancel button heights are treated as the panel height.
		panelHeight = dialog.getOkButton().getPreferredHeight()+dialog.getCancelButton().getPreferredHeight();
		// This centres the panel vertically. For example, a screen height of 320 with buttons of
		// 30 each gives (320 - 60) / 2 = 130, and the top is then set 20 px higher, at 110.
		startPosition = (screenHeight-panelHeight)/2;

		// Set panel size and position

		dialog.setBounds(50, startPosition-20, 20, 20, true, false);
	}
	// -------------------------------------------------------------------
	// Read text from resource file
	//
	private String readResource(String name) {
		// Get text from resource file
		InputStream questionStream = this.getClass().getResourceAsStream(name);
		// Each byte becomes one char, so only single-byte text reads correctly. Multi-byte
		// characters are split into several chars.
		StringBuffer quiz = new StringBuffer();
		int aChar;
		try {
			// getResourceAsStream returns null for a missing resource. The read then throws
			// NullPointerException, which is not caught by the IOException handler.
			while ((aChar = questionStream.read()) != -1) {
				quiz.append((char) aChar);
			}
			questionStream.close();
		} catch (IOException e) {
			// On a read error, a fixed marker string is returned instead of partial text.
			return ":-(";
		}
		return quiz.toString();
	}

	// -----------------------------------------------------------------------
	// Returns a question number that has not yet been used
	//
	private int pickQuestionNumber() {

		// Question numbers are drawn from 1 to MAX_QUESTIONS. This must equal the length of
		// usedQuestions, or picked numbers can no longer be recorded once the array is full.
		final int MAX_QUESTIONS = 25;

		boolean foundDuplicate;
		// Local variable (Used to store question number (1-">MAX") while it is being checked)
		int questionCandidate = 0;
		// Used to store the question
		final int nullReturn = 0;
		// Number retries to get an unused number
		int retries = 10000;

		// Now search through the used questions
		while (questionCandidate == nullReturn && retries != 0) {

			// Reset duplicate flag
			foundDuplicate = false;

			Random generator = new Random();
			// Generate a positive random integer
			questionCandidate = generator.nextInt(MAX_QUESTIONS) + 1;

			// Does this question already exist in the used list?
			for (int i = 0; i != usedQuestions.length; i++) {
				// Quit on encountering first duplicate
				if (questionCandidate == usedQuestions[i]) {
					foundDuplicate = true;
					break;
				}
			}
			// The first slot still holding 0 receives the new number. Slots fill from the front
			// and are cleared when a round starts.
			if (foundDuplicate == false) {
				// Add the question to the used list
				for (int i = 0; i != usedQuestions.length; i++) {
					// Find an unused slot
					if (usedQuestions[i] == 0) {
						// Add question to list
						usedQuestions[i] = questionCandidate;
						// Break out of for loop
						break;
					}
				}
			} else {
				// A duplicate resets the candidate to the sentinel so the while condition retries.
				questionCandidate = nullReturn;
			}
			retries--;
		}
		// Fallback when no unused number was found
		if (questionCandidate == nullReturn) {
			// When every number is taken or retries are exhausted, question 1 is served again. The
			// caller cannot tell this apart from a real pick of 1.
			questionCandidate = 1;
		}
		// Return the question
		return questionCandidate;
	}
	
	// ------------------------------
	// Event handling
	//
	public final void actionPerformed(ActionEvent evt) {
		
		// Play quiz
		if (evt.getSource() == quizPlayButton) {
			// Already answered?
			if (answeredCount == 25) {

				// Give message and show reset count dialog
				Dialog.show("Completed", "Looks like you have completed answering." +
						" Please reset the counters in History to retry.", "Ok", "Cancel");
				// Process
				showResetDialog();
			} else {
				// Reset question count
				answeredCount = 1;
				wrongCount = 0;
				usedQuestions = new int[25];
				// The stopwatch restarts at the round's first question
				startTime = 0;
				// Show some question
				currentQuestion = pickQuestionNumber();
				showQuestion(currentQuestion);
			}
		} else if (evt.getSource() == null) {

			// About dialog
			dialog = new Dialog("About");
			dialog.setLayout(new FlowLayoutHelper(2));
			// Modal state
			dialog.setModal(true);
			// Add handler
			dialog.setListener(this);

			backCommand = new BaseCommand("", null);

			// -----

			// Get about from resource file
			String about = readResource("/res/about.txt");

			// ** Default dialog is too wide
			messageItem = new AlertMessage(5, 5);

			messageItem.setText(about);
			messageItem.setEditable(false);
			messageItem.getStyle().setPadding(1);
			messageItem.getStyle().setFont(Font.getFont(0, 1, 8));
			messageItem.getStyle().setBorder(null);
			// Disable item focus
			messageItem.setFocusable(false);
			// Add message
			dialog.append(messageItem);
			// Add back command
			dialog.addCommand(backCommand);

			// Get available screen
			int screenHeight;
			int panelHeight;
			int startPosition;


			// This uses the same vertical centring as the reset dialog: half of the screen height
			// minus the button heights.
			screenHeight = AppInit.getInstance().getScreenHeight();
			panelHeight = dialog.getOkButton().getPreferredHeight() + dialog.getCancelButton().getPreferredHeight();
			startPosition = (screenHeight - panelHeight) / 2;

			// Set panel size and position

			dialog.setBounds(50, startPosition - 20, 20, 20, true, false);


		} else if (evt.getSource() == null) {

			// Help dialog
			dialog = new Dialog("Help");
			dialog.setLayout(new FlowLayoutHelper(2));
			// Modal state
			dialog.setModal(true);
			// Add handler
			dialog.setListener(this);

			backCommand = new BaseCommand("", null);

			// Get help from resource file
			String help = readResource("/res/help.txt");

			messageItem = new AlertMessage(5, 5);

			messageItem.setText(help);
			messageItem.setEditable(false);
			messageItem.getStyle().setPadding(1);
			messageItem.getStyle().setFont(Font.getFont(0, 1, 8));
			messageItem.getStyle().setBorder(null);
			// Disable item focus
			messageItem.setFocusable(false);
			// Add message
			dialog.append(messageItem);
			// Add back command
			dialog.addCommand(backCommand);

			// Get available screen
			int screenHeight = AppInit.getInstance().getScreenHeight();
			// This is the same centring rule as the About dialog.
			int panelHeight = dialog.getOkButton().getPreferredHeight() + dialog.getCancelButton().getPreferredHeight();
			int startPosition = (screenHeight - panelHeight) / 2;

			// Set panel size and position
			dialog.setBounds(50, startPosition - 20, 20, 20, true, false);

		} else if (evt.getSource() == null) {
			showStartScreen();
		} else if (evt.getSource() == backCommand) {
			// Close the dialog
			dialog.dispose();
		} else if (evt.getSource() == homeCommand) {
			// Call new instance
			QuizScreen quizForm = new QuizScreen(app);
			quizForm.show();


		} else if (evt.getSource() == videosCommand) {

			// Create dialog
			dialog = new Dialog("** Kareena Kapoor **");
			dialog.getDialogStyle().setBorder(null);
			dialog.append(new ImageLabel("Videos"));

			// Position
			// The top margin is fixed at 50, and the bottom one uses the same centring rule as the
			// other dialogs.
			int screenHeight = AppInit.getInstance().getScreenHeight();
			int panelHeight = dialog.getOkButton().getPreferredHeight() + dialog.getCancelButton().getPreferredHeight();
			int startPosition =  (screenHeight - panelHeight) / 2;

			// Create back menu item
			VideosDialogAction backVideos = new VideosDialogAction(this, "", null);
			VideosCancelAction cancelVideos = new VideosCancelAction(this, "Cancel",null);
			// Add command
			dialog.addCommand(backVideos);
			dialog.addCommand(cancelVideos);
			
			// Set screen position
			dialog.setBounds(50,startPosition-20,20,20,true,false);

			


		} else if (evt.getSource() == null) {
			showStartScreen();
		} else if (evt.getSource() == historyButton) {

			// No historic data
			if (failureReport.equals("Failed:\n")) {

				String title = "Answers";
				String message = "No records found.";

				// ---------------
				// Create dialog
				dialog = new Dialog(title);
				dialog.setLayout(new FlowLayoutHelper(2));
				// Modal state
				dialog.setModal(true);
				// Add handler
				dialog.setListener(this);

				// This dialog closes through the shared backCommand branch.
				backCommand = new BaseCommand("Cancel", null);

				// -----

				// ** Default dialog is too wide
				messageItem = new AlertMessage(5, 5);

				messageItem.setText(message);
				messageItem.setEditable(false);
				messageItem.getStyle().setPadding(1);
				messageItem.getStyle().setFont(Font.getFont(0, 1, 8));
				messageItem.getStyle().setBorder(null);
				// Disable item focus
				messageItem.setFocusable(false);
				// Add message
				dialog.append(messageItem);
				dialog.addCommand(backCommand);

				// Get available screen
				int screenHeight;
				int panelHeight;
				int startPosition;


				// This is the same centring rule used by every dialog in this class.
				screenHeight = AppInit.getInstance().getScreenHeight();
				panelHeight = dialog.getOkButton().getPreferredHeight() + dialog.getCancelButton().getPreferredHeight();
				startPosition = (screenHeight - panelHeight) / 2;

				// Set panel size and position

				dialog.setBounds(50, startPosition - 20, 20, 20, true, false);
				// ------------
			} else {
				// Show the answers to mistakes
				showAnswers();
			}

		} else if (evt.getSource() == yesCommand) {	// Show result

			// Reached end of question stack
			if (answeredCount == 23) {

				// Create result form
				subForm = new BaseForm("Your Results");
				// Set layout
				subForm.setLayout(new BorderLayoutHelper());
				// Handler
				subForm.setListener(this);
				// Continue button
				BaseCommand continueItem = new BaseCommand("");
				// ----- Holds the score card
				resultsPanel = new ButtonPanel(new FlowLayoutHelper(2));
				// Rows of the score card
				wrongRow = new ButtonPanel(new FlowLayoutHelper(1));
				correctRow = new ButtonPanel(new FlowLayoutHelper(1));
				timeRow = new ButtonPanel(new FlowLayoutHelper(1));
				scorePanel = new ButtonPanel(new FlowLayoutHelper(1));
				// Now to 'resultsPanel'
				resultsPanel.append(wrongRow);
				resultsPanel.append(correctRow);
				resultsPanel.append(timeRow);
				resultsPanel.append(scorePanel);
				// Answers button
				ImageButton answersButton = new ImageButton("Answers");
				// Add event handlers
				answersButton.setListener(new ResultsAction(this));


				// Create message alert
				commentItem = new AlertMessage();
				commentItem.setEditable(false);


				// The time string holds the whole time in seconds, as computed in elapsedSeconds.
				String elapsedSecs = "" + elapsedSeconds();

				wrongLabel = new ImageLabel("Wrong: ");
				correctLabel = new ImageLabel("Correct: ");
				timeCaption = new ImageLabel("Time: ");
				scoreLabel = new ImageLabel("Score: ");


				wrongCountLabel = new ImageLabel();
				correctCountLabel = new ImageLabel();
				timeValue = new ImageLabel();
				scoreValue = new ImageLabel();
				// The score counts the answers graded, answeredCount - 1, since the question
				// shown now is not graded. For example, wrongCount 3 gives 19 of 22 correct,
				// 19/22 = 0.86, and the percentage becomes 86.
				int correctCount = answeredCount - 1 - wrongCount;
				// Calculate score
				float xScore = (float) correctCount / (answeredCount - 1);
				// Score as percentage
				short percentageScore = (short) (xScore * 100);

				// ----
				// get comment based on score
				if (percentageScore < 40) {

					commentItem.setText("Comments:\nSeems you don't know Kareena Kapoor well " +
							"enough for a big FUN such as yourself. mmH!");
				} else if (percentageScore < 60) {

					commentItem.setText("Comments:\nUpdate yourself more on Kareena Kapoor. Have FUN though!!");
				} else if (percentageScore < 80) {

					commentItem.setText("Comments:\nGood trial. Keep it up.");
				} else if (percentageScore > 79) {

					commentItem.setText("Comments:\nExcellent!!! Brilliant");
				}

				// Set labels
				wrongCountLabel.setText("" + wrongCount);
				correctCountLabel.setText("" + correctCount);
				timeValue.setText("" + elapsedSecs + " secs");
				scoreValue.setText("" + percentageScore + "%");

				// Add the views to the panel
				// -----------------------------
				// Items into their respective rows
				resultsPanel.append(commentItem);
				// Add to their correct row
				wrongRow.append(wrongLabel);
				wrongRow.append(wrongCountLabel);
				correctRow.append(correctLabel);
				correctRow.append(correctCountLabel);
				timeRow.append(timeCaption);
				timeRow.append(timeValue);
				scorePanel.append(scoreLabel);
				scorePanel.append(scoreValue);
				// ----------------------

				// The containing panel
				subForm.addConstrained("Center", resultsPanel);
				// The button (Centered) Answers
				subForm.addConstrained("South", answersButton);

				// Continue button (Default soft command)
				subForm.addCommand(continueItem);

				// Show results
				subForm.show();
				// --------------------------------------------------------------
			} else {
				// Read the answer
				answerText = readResource("/ans/a" + currentQuestion + ".txt");
				// Get selection
				if (choiceAItem.isSelected() == true) {

					selectedChoice = choiceAItem.getText();
				} else if (choiceBItem.isSelected() == true) {

					selectedChoice = choiceBItem.getText();
				} else if (choiceCItem.isSelected() == true) {

					selectedChoice = choiceCItem.getText();
				} else {

					((ChoiceItem) null).isSelected();
				}

				// Check answer against stored answer
				if (currentQuestion == 1) {

					// Answer matches
					if (selectedChoice.equals("Bebo")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 2) {

					// Answer matches
					if (selectedChoice.equals("Randhir Kapoor and Babita")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 3) {
					// Answer matches
					if (selectedChoice.equals("Karishma")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 4) {

					// Answer matches
					if (selectedChoice.equals("Refugee")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 5) {
					// Answer matches
					if (selectedChoice.equals("Nargis and Meena Kumari")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 6) {

					// Answer matches
					if (selectedChoice.equals("Dev")) {

						// Did not match
					} else {
						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 7) {
					// Answer matches
					if (selectedChoice.equals("Chameli")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 8) {

					// Answer matches
					if (selectedChoice.equals("Heroine")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 9) {
					// Answer matches
					if (selectedChoice.equals("Dabangg 2")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 10) {

					// Answer matches
					if (selectedChoice.equals("Geet")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 11) {
					// Answer matches
					if (selectedChoice.equals("Refugee")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 12) {
					// Answer matches
					if (selectedChoice.equals("Jab We Met")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 13) {

					// Answer matches
					if (selectedChoice.equals("Dolly")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 14) {
					// Answer matches
					if (selectedChoice.equals("Shahid Kapoor")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 15) {

					// Answer matches
					if (selectedChoice.equals("Saif Ali Khan")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 16) {
					// Answer matches
					if (selectedChoice.equals("Ajnabee")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 17) {

					// Answer matches
					if (selectedChoice.equals("Boman Irani")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 18) {
					// Answer matches
					if (selectedChoice.equals("Akshay Kumar")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 19) {

					// Answer matches
					if (selectedChoice.equals("Kaurwaki")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 20) {
					// Answer matches
					if (selectedChoice.equals("Suniel Shetty")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 21) {

					// Answer matches
					if (selectedChoice.equals("Doctor")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 22) {
					// Answer matches
					if (selectedChoice.equals("Mumbai")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 23) {

					// Answer matches
					if (selectedChoice.equals("Jackie Shroff")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 24) {
					// Answer matches
					if (selectedChoice.equals("Konkona Sen Sharma")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				} else if (currentQuestion == 25) {

					// Answer matches
					if (selectedChoice.equals("Bride and Prejudice")) {

						// Did not match
					} else {

						// Add failure report
						failureReport += answerText + "\n\n";
						wrongCount++;
					}
				}

				// Pick another question
				currentQuestion = pickQuestionNumber();
				showQuestion(currentQuestion);
				// Increment count
				answeredCount++;
			}

			// Record time
			elapsedSeconds();



			// ---------------
		} else if (evt.getSource() == questionHomeCommand) {
			showStartScreen();
		}
		// Launch an ad on exit
		if (evt.getItem() == exitCommand) {
              
              // Params for the ad launcher
              Hashtable overrides = new Hashtable();
              overrides.put("zoneId", "YOUR_ZONE_ID");
              overrides.put("showAt", "end");
              overrides.put("viewMandatory", "true");
              overrides.put("timeout", "55");
              overrides.put("proceedTime", "5");
              
              new AdLauncher(app, overrides);
		}
                 
	}
}
