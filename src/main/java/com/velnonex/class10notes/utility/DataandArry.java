/*
 * Fills caller-supplied lists with fixed NoteItem entries, one method per book, giving every entry
 * a display title and a PDF file name. The methods return nothing and only append to, and rename
 * items in, the list they are given. The class keeps no state, so any instance can be reused.
 * Titles are stored exactly as written, trailing spaces included. Most methods number files from
 * the list's first element, so they expect an empty list: the entry at index i gets its name from
 * i+1. A null list throws NullPointerException at the first add.
 */
package com.velnonex.class10notes.utility;

import com.velnonex.class10notes.modals.NoteItem;

import java.util.ArrayList;

public class DataandArry {

    /**
     * Appends ten English prose titles; on an empty list they become ch1.pdf through ch10.pdf,
     * with A Triumph of Surgery as ch1.pdf.
     */
    public final void addEnglishProseChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("A Triumph of Surgery "));
        list.add(new NoteItem("The Thief's Story "));
        list.add(new NoteItem("The Midnight Visitor"));
        list.add(new NoteItem("A Question of Trust  "));
        list.add(new NoteItem("Footprints without Feet "));
        list.add(new NoteItem("The Making of a Scientist"));
        list.add(new NoteItem("The Necklace  "));
        list.add(new NoteItem("The Hack Driver"));
        list.add(new NoteItem("Bholi"));
        list.add(new NoteItem("The Book That Saved the Earth"));
        // The loop runs over the whole list, not only the new entries: if the list already held 2
        // items, those become ch1.pdf and ch2.pdf and A Triumph of Surgery becomes ch3.pdf.
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }

    }

    /**
     * Appends fifteen maths titles, so an empty list ends with Probability as ch15.pdf. File names
     * alone do not tell subjects apart: ch1.pdf is Real Numbers here and Chemical Reactions and
     * Equations in the science list.
     */
    public final void addMathChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("Real Numbers "));
        list.add(new NoteItem("Polynomials "));
        list.add(new NoteItem("Pair of Linear Equations in Two Variables"));
        list.add(new NoteItem("Quadratic Equations"));
        list.add(new NoteItem("Arithmetic Progressions"));
        list.add(new NoteItem("Triangles"));
        list.add(new NoteItem("Coordinate Geometry"));
        list.add(new NoteItem("Introduction to Trigonometry"));
        list.add(new NoteItem("Some Applications of Trigonometry"));
        list.add(new NoteItem("Circles"));
        list.add(new NoteItem("Constructions"));
        list.add(new NoteItem("Areas Related to Circles"));
        list.add(new NoteItem("Surface Areas and Volumes"));
        list.add(new NoteItem("Statistics"));
        list.add(new NoteItem("Probability "));
        // Index i maps to ch(i+1).pdf; for Triangles at index 5 the name is ch6.pdf.
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Appends sixteen science titles, numbered from ch1.pdf for Chemical Reactions and Equations
     * to ch16.pdf for Management of Natural Resources on an empty list.
     */
    public final void addScienceChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("Chemical Reactions and Equations"));
        list.add(new NoteItem("Acids, Bases and Salts  "));
        list.add(new NoteItem("Metals and Non-metals "));
        list.add(new NoteItem("Carbon and its Compounds"));
        list.add(new NoteItem("Periodic Classification of Elements"));
        list.add(new NoteItem("Life Processes "));
        list.add(new NoteItem("Control and Coordination"));
        list.add(new NoteItem("How do Organisms Reproduce?"));
        list.add(new NoteItem("Heredity and Evolution"));
        list.add(new NoteItem("Light - Reflection and Refraction "));
        list.add(new NoteItem("Human Eye and Colourful World"));
        list.add(new NoteItem("Electricity"));
        list.add(new NoteItem("Magnetic Effects of Electric Current"));
        list.add(new NoteItem("Sources of Energy "));
        list.add(new NoteItem("Our Environment"));
        list.add(new NoteItem("Management of Natural Resources "));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }


    /**
     * Appends seventeen literature entries, including Grammar, Reading Notes and Writing Notes as
     * ordinary items, and names them with an eng_ prefix instead of ch.
     */
    public final void addEnglishLiteratureChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("Two Gentlemen of Verona"));
        list.add(new NoteItem("Mrs. Packletide's Tiger"));
        list.add(new NoteItem("The Letter"));
        list.add(new NoteItem("A Shady Plot"));
        list.add(new NoteItem("Patol Babu, Film Star"));
        list.add(new NoteItem("Virtually True"));
        list.add(new NoteItem("The Frog and The Nightingale"));
        list.add(new NoteItem("Mirror"));
        list.add(new NoteItem("Not Marble, Nor the Gilded Monuments"));
        list.add(new NoteItem("Ozymandias"));
        list.add(new NoteItem("The Rime of the Ancient Mariner"));
        list.add(new NoteItem("Snake"));
        list.add(new NoteItem("The Dear Departed"));
        list.add(new NoteItem("Julius Caesar"));
        list.add(new NoteItem("Grammar"));
        list.add(new NoteItem("Reading Notes"));
        list.add(new NoteItem("Writing Notes"));
        // On an empty list this yields eng_1.pdf through eng_17.pdf; the single-entry methods
        // below continue this series with eng_18.pdf and eng_19.pdf.
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("eng_"+(i+1)+".pdf");
        }
    }
    /**
     * Appends twenty-two titles to one list, ending at ch22.pdf for For Anne Gregory when the list
     * starts empty.
     */
    public final void addEnglishPoemChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("A Letter to God"));
        list.add(new NoteItem("Nelson Mandela: Long Walk to Freedom "));
        list.add(new NoteItem("Two Stories about Flying"));
        list.add(new NoteItem("From the Diary of Anne Frank "));
        list.add(new NoteItem("The Hundred Dresses-I"));
        list.add(new NoteItem("The Hundred Dresses-II"));
        list.add(new NoteItem("Glimpses of India"));
        list.add(new NoteItem("Mijbil the Otter"));
        list.add(new NoteItem("Madam Rides the Bus"));
        list.add(new NoteItem("The Sermon at Benares "));

        // The blank line above has no effect on numbering: The Proposal is the eleventh entry and
        // gets ch11.pdf.
        list.add(new NoteItem("The Proposal "));
        list.add(new NoteItem("Dust of Snow  "));
        list.add(new NoteItem("Fire and Ice"));
        list.add(new NoteItem("A Tiger in the Zoo"));
        list.add(new NoteItem("How to tell wild Animals"));
        list.add(new NoteItem("The Ball Poem"));
        list.add(new NoteItem("Amanda!"));
        list.add(new NoteItem("Animals "));
        list.add(new NoteItem("The Trees "));
        list.add(new NoteItem("Fog"));
        list.add(new NoteItem("The Tale of Custard the Dragon"));
        list.add(new NoteItem("For Anne Gregory"));

        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Adds one entry and names it eng_18.pdf directly instead of through a loop.
     */
    public final void addDiaryOfYoungGirlNotes(ArrayList<NoteItem> list) {

        list.add(new NoteItem("The Diary of Young Girl Notes"));


        // This renames index 0, which is the new entry only when the list was empty; on a
        // non-empty list the existing first item becomes eng_18.pdf and the new entry keeps a null
        // file name.
        list.get(0).setFileName("eng_18.pdf");

    }
    /**
     * Follows the same pattern as the diary method, using eng_19.pdf, and has the same need for an
     * empty list.
     */
    public final void addStoryOfMyLifeNotes(ArrayList<NoteItem> list) {

        list.add(new NoteItem("The Story of My Life Notes"));


        // Index 0 again: a list that already held the diary entry would have that entry renamed to
        // eng_19.pdf.
        list.get(0).setFileName("eng_19.pdf");

    }
    /**
     * Appends seven geography titles, ch1.pdf through ch7.pdf on an empty list.
     */
    public final void addGeographyChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("Resources and Development"));
        list.add(new NoteItem("Forest And WildLife Resources"));
        list.add(new NoteItem("Water Resources"));
        list.add(new NoteItem("Agriculture"));
        list.add(new NoteItem("Minerals and Energy Resources   "));
        list.add(new NoteItem("Manufacturing Industries"));
        list.add(new NoteItem("Life Lines of National Economy"));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Appends five economics titles; Consumer Rights becomes ch5.pdf when the list starts empty.
     */
    public final void addEconomicsChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("Development"));
        list.add(new NoteItem("Sectors of the Indian Economy "));
        list.add(new NoteItem("Money and Credit"));
        list.add(new NoteItem("Globalisation and the Indian Economy"));
        list.add(new NoteItem("Consumer Rights"));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Appends eight history titles. The bracketed notes stay part of the title and those entries
     * still take their place in the numbering, so the three marked ones get ch2.pdf, ch6.pdf and
     * ch8.pdf.
     */
    public final void addHistoryChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("The Rise of Nationalism in Europe"));
        list.add(new NoteItem("The Nationalist Movement in Indo-China [In Old Book]"));
        list.add(new NoteItem("Nationalism in India?"));
        list.add(new NoteItem("The Making of a Global World"));
        list.add(new NoteItem("The Age of Industrialisation"));
        list.add(new NoteItem("Work, Life and Leisure [In Old Book]"));
        list.add(new NoteItem("Print Culture and the Modern World"));
        list.add(new NoteItem("Novels, Society and History [In Old Book]"));

        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }
    /**
     * Appends eight political science titles, ch1.pdf through ch8.pdf on an empty list.
     */
    public final void addPoliticalScienceChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("Power sharing "));
        list.add(new NoteItem("Federalism"));
        list.add(new NoteItem("Democracy and Diversity "));
        list.add(new NoteItem("Gender, Religion and Caste"));
        list.add(new NoteItem("Popular Struggles and Movements"));
        list.add(new NoteItem("Political Parties"));
        list.add(new NoteItem("Outcomes of Democracy"));
        list.add(new NoteItem("Challenges to Democracy"));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Appends seventeen Hindi titles, numbered ch1.pdf to ch17.pdf on an empty list.
     */
    public final void addHindiProseChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("पद "));
        list.add(new NoteItem("राम-लक्ष्मण-परशुराम संवाद "));
        list.add(new NoteItem("सवैया और कवित्त"));
        list.add(new NoteItem("आत्मकथ्य "));
        list.add(new NoteItem("उत्साह और अट नहीं रही "));
        list.add(new NoteItem("यह दंतुरहित मुस्कान और फसल "));
        list.add(new NoteItem("छाया मत छूना "));
        list.add(new NoteItem("कन्यादान"));
        list.add(new NoteItem("संगतकार "));
        list.add(new NoteItem("नेताजी का चश्मा"));
        list.add(new NoteItem("बालगोबिन भगत  "));
        // This title is written as Unicode escapes, which the compiler turns into ordinary
        // characters. The entry is stored and numbered like its neighbours, here as ch12.pdf.
        list.add(new NoteItem("\u0932\u0916\u0928\u0935\u0940 \u0905\u0902\u0926\u093e\u095b"));
        list.add(new NoteItem("मानवीय करुणा की दिव्या चमक"));
        list.add(new NoteItem("एक कहानी यह भी  "));
        list.add(new NoteItem("स्त्री शिक्षा के विरोधी कुतर्कों का खंडन "));
        list.add(new NoteItem("नौबतखाने में इबादत"));
        list.add(new NoteItem("संस्कृति "));

        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Appends seventeen Hindi titles, each written as two parts joined by " - " and kept as one
     * string. They are numbered ch1.pdf to ch17.pdf on an empty list.
     */
    public final void addHindiPoemChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("कबीर - साखी"));
        list.add(new NoteItem("मीरा - पद "));
        list.add(new NoteItem("बिहारी - दोहे"));
        list.add(new NoteItem("मैथिलीशरण गुप्त - मनुष्यता"));
        list.add(new NoteItem("सुमित्रनंदन पंत - पर्वत प्रदेश में पावस "));
        list.add(new NoteItem("महादेवी वर्मा - मधुर-मधुर मेरे दीपक जल "));
        list.add(new NoteItem("वीरेन डंगवाल - तोप"));
        // Another title in Unicode escapes; as the eighth entry it gets ch8.pdf, and the escaped
        // entries further down become ch10.pdf and ch15.pdf.
        list.add(new NoteItem("\u0915\u0948\u092b\u093c\u0940 \u0906\u091c\u092e\u0940 - \u0915\u0930 \u091a\u0932\u0947 \u0939\u092e \u092b\u093c\u093f\u0926\u093e "));
        list.add(new NoteItem("रवींद्रनाथ ठाकुर - आत्मत्रण्"));
        list.add(new NoteItem("\u092a\u094d\u0930\u0947\u092e\u091a\u0902\u0926 - \u092c\u095c\u0947 \u092d\u093e\u0908 \u0938\u093e\u0939\u092c "));
        list.add(new NoteItem("सीताराम सेकसरिया - डायरी का एक पन्ना "));
        list.add(new NoteItem("लीलाधर मंडलोई - तताँरा-वामीरो कथा "));
        list.add(new NoteItem("प्रहलाद अग्रवाल - तीसरी कसम के शिल्पकार शैलेंद्र "));
        list.add(new NoteItem("अंतोन चेखव - गिरगिट "));
        list.add(new NoteItem("\u0928\u093f\u0926\u093e \u092b\u093c\u093e\u091c\u0932\u0940 - \u0905\u092c \u0915\u0939\u093e\u0901 \u0926\u0942\u0938\u0930\u0947 \u0915\u0947 \u0926\u0941\u0916 \u0938\u0947 \u0926\u0941\u0916\u0940 \u0939\u094b\u0928\u0947 \u0935\u093e\u0932\u0947 "));
        list.add(new NoteItem("रवींद्र केलेकर - पतझर में टूटी पत्तियाँ"));
        list.add(new NoteItem("हबीब तनवीर - कारतूस (एकांकी)"));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }

    /**
     * Appends five Hindi titles, ch1.pdf to ch5.pdf on an empty list; the escaped third title
     * becomes ch3.pdf.
     */
    public final void addHindiSupplementaryChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("माता का अँचल "));
        list.add(new NoteItem("जॉर्ज पंचम की नाक "));
        list.add(new NoteItem("\u0938\u093e\u0928\u093e-\u0938\u093e\u0928\u093e \u0939\u093e\u0925 \u091c\u094b\u095c\u093f"));
        list.add(new NoteItem("एही ठैयाँ झुलनी हेरानी हो रामा! "));
        list.add(new NoteItem("मैं क्यों लिखता हूँ?"));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }
    /**
     * Appends three Hindi titles, the shortest of the looped lists, ending at ch3.pdf when the
     * list starts empty.
     */
    public final void addHindiShortStoryChapters(ArrayList<NoteItem> list) {
        list.add(new NoteItem("हरिहर काका"));
        list.add(new NoteItem("सपनों के-से दिन"));
        list.add(new NoteItem("टोपी शुक्ला"));
        for (int i=0;i<list.size();i++){
            list.get(i).setFileName("ch"+(i+1)+".pdf");
        }
    }


}
