/*
 * Builds a comma-separated feature table from "requirements - All.txt": after a header row, it
 * writes one row per input line to WekaInputFinal.txt, with each line parsed as one sentence by
 * the Stanford English PCFG parser. Each row counts cardinal numbers and the combined total of
 * comparative and superlative adjectives and adverbs. For eight tags it also counts the tokens
 * whose word is in that tag's keyword list. Plain adverbs count only through their keyword list.
 * Counters are reset for each line, and the writer is flushed after every row.
 */
import edu.stanford.nlp.ling.CoreLabel;
import edu.stanford.nlp.ling.TaggedWord;
import edu.stanford.nlp.parser.lexparser.LexicalizedParser;
import edu.stanford.nlp.process.CoreLabelTokenFactory;
import edu.stanford.nlp.process.PTBTokenizer;
import edu.stanford.nlp.process.TokenizerFactory;
import edu.stanford.nlp.trees.GrammaticalStructure;
import edu.stanford.nlp.trees.GrammaticalStructureFactory;
import edu.stanford.nlp.trees.PennTreebankLanguagePack;
import edu.stanford.nlp.trees.Tree;
import edu.stanford.nlp.trees.TreebankLanguagePack;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

class WekaInputCounterUnprocessed {
	 	                        
	  public static void main(String[] args)throws Exception {
		  	// The tag decides which list a word is checked against. For example, "only" sits in
		  	// both the JJ and RB lists, and "no" in both the RB and DT lists, but a token has one
		  	// tag, so it is counted under at most one of them. Matching ignores case, and each
		  	// equal entry adds one.
		  	String[] jj_kws = {"only", "easy", "malicious", "maximum", "simultaneous", "acceptable", "capable", "empty", "fast", "incorrect", "standard", "understandable", "corporate", "appropriate", "concurrent", "consistent", "dependent", "established", "independent"};
		  	String[] rb_kws = {"successfully", "no", "longer", "once", "only", "easily", "as", "enough", "later", "naturally", "prior"};
		  	String[] md_kws = {"should", "may"};
		  	String[] dt_kws = {"every", "no"};
		  	String[] vb_kws = {"interface", "operate", "access", "comply", "ensure", "let", "complete", "use", "handle", "run", "simulate", "support", "take", "achieve", "advertise", "avoid", "conform", "find", "help", "integrate", "learn", "meet", "process"};
		  	String[] in_kws = {"per", "under", "without", "than", "with", "between", "during", "after", "while"};
		  	String[] nn_kws = {"%", "server", "management", "training", "application", "software", "support", "market", "role", "target", "computer", "internet", "maintenance", "environment", "language", "minimum", "navigation", "survey", "team", "cardmember", 
		  			"connection", "organization", "website", "page", "business"};
		  	String[] nns_kws = {"seconds", "minutes", "supervisors", "standards", "systems", "callers", "messages", "pages", "reports", "years", "files", "releases", "days", "hours", "databases", "preferences", "problems", "servers", "services", "slots", "tasks", "weeks"};
		  	
		  	int numberOfCardinals = 0;
		  	int numberOfDegreeAdjAdv = 0;
		  	int numberOfJJ_KW = 0;
		  	int numberOfRB_KW = 0;
		  	int numberOfMD_KW = 0;
		  	int numberOfDT_KW = 0;
		  	int numberOfVB_KW = 0;
		  	int numberOfIN_KW = 0;
		  	int numberOfNN_KW = 0;
		  	int numberOfNNS_KW = 0;
		  	
		  	// The input and output names are relative, so both files are resolved against the
		  	// working directory, and an existing output file is overwritten.
		  	FileReader fr = new FileReader("requirements - All.txt");
			BufferedReader br = new BufferedReader(fr);
			
			FileWriter wr = new FileWriter("WekaInputFinal.txt");
			
		  	// The second column is the sum of the JJR, JJS, RBR and RBS tokens. The column order
		  	// must match the order of values in the row write below.
		  	wr.write("CD,JJR_JJS_RBR_RBS,JJ_KW,RB_KW,MD_KW,DT_KW,VB_KW,IN_KW,NN_KW,NNS_KW\n");
		  	
		  	wr.flush();

		  	
	  		String text = "";
	  		
			int lineNumber = 0;
			while((text = br.readLine()) != null){
				lineNumber++;
				System.out.println(lineNumber);
				
				TreebankLanguagePack tlp = new PennTreebankLanguagePack();
				GrammaticalStructureFactory gsf = tlp.grammaticalStructureFactory();
				LexicalizedParser lp = LexicalizedParser.loadModel("edu/stanford/nlp/models/lexparser/englishPCFG.ser.gz", new String[]{});
			    lp.setOptionFlags(new String[]{"-maxLength", "500", "-retainTmpSubcategories"});
			    
			    TokenizerFactory<CoreLabel> tokenizerFactory = PTBTokenizer.factory(new CoreLabelTokenFactory(), "");
			    
			    List<CoreLabel> wordList = tokenizerFactory.getTokenizer(new StringReader(text)).tokenize();
			    Tree tree = lp.apply(wordList);
			    
			    GrammaticalStructure gs = gsf.newGrammaticalStructure(tree);
			    gs.typedDependenciesCCprocessed(true);
			    
			    ArrayList<TaggedWord> words = tree.taggedYield();
			    
			    // Resetting for every line keeps each row limited to its own line.
			    numberOfCardinals = 0;
			    numberOfDegreeAdjAdv = 0;
			    numberOfJJ_KW = 0;
			    numberOfRB_KW = 0;
			    numberOfMD_KW = 0;
			    numberOfDT_KW = 0;
			    numberOfVB_KW = 0;
			    numberOfIN_KW = 0;
			    numberOfNN_KW = 0;
			    numberOfNNS_KW = 0;
			    
	            for(TaggedWord tWord : words){	
	            	String tag = tWord.tag();
	            	String word = tWord.word();
	            	
	            	// Tags are matched exactly and case-sensitively; any tag not listed, such as
	            	// VBZ or NNP, leaves every counter unchanged.
	            	switch(tag){
	            		case "CD": 		numberOfCardinals++;
	            						break;
	            		// All four degree tags feed one counter. Example: a line with one JJR
	            		// token and one RBS token gives 2 in the second column.
	            		case "JJR":		numberOfDegreeAdjAdv++;
										break;
	            		case "JJS":		numberOfDegreeAdjAdv++;
										break;
	            		case "RBR":		numberOfDegreeAdjAdv++;
										break;
	            		case "RBS":		numberOfDegreeAdjAdv++;
										break;
	            		case "JJ":		for(String kw: jj_kws){
	            							if(word.equalsIgnoreCase(kw))
	            								numberOfJJ_KW++;
	            						}
	            						break;
	            		// An RB token whose word is not in rb_kws changes nothing, so plain
	            		// adverbs do not appear anywhere in this table.
	            		case "RB":		for(String kw: rb_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfRB_KW++;
										}
	            						break;
	            		case "MD":		for(String kw: md_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfMD_KW++;
										}
	            						break;
	            		case "DT":		for(String kw: dt_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfDT_KW++;
										}
	            						break;
	            		case "VB":		for(String kw: vb_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfVB_KW++;
										}
	            						break;
	            		case "IN":		for(String kw: in_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfIN_KW++;
										}
	            						break;
	            		case "NN":		for(String kw: nn_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfNN_KW++;
										}
	            						break;
	            		case "NNS":		for(String kw: nns_kws){
											if(word.equalsIgnoreCase(kw))
												numberOfNNS_KW++;
										}
	            						break;
	            	}
	          }
	          
            // Writes ten values in header order, one row for each input line, including lines that
            // match nothing (all zeros).
            wr.write(numberOfCardinals + "," + numberOfDegreeAdjAdv + "," +
            		numberOfJJ_KW + ","  +
            		numberOfRB_KW + "," + 
            		numberOfMD_KW + "," + numberOfDT_KW + "," + 
            		numberOfVB_KW + "," +
            		numberOfIN_KW + "," +
            		numberOfNN_KW + "," +
            		numberOfNNS_KW + "\n");
            
			 // Flushing after each row keeps the rows for lines already processed on disk if a
			 // later line throws.
			 wr.flush();
			}
			
			br.close();
			wr.close();
	  }
}
