/*
 * Builds a comma-separated feature table: it writes a fixed header row, then one row of counts for
 * each line of the input file, with each line parsed as a single sentence. For every tagged leaf
 * it counts cardinal numbers and all plain adverbs. For eight tags it also counts the tokens with
 * that tag whose word appears in that tag's keyword list. Counters are zeroed at the start of each
 * line, so each row describes only its own line, and the writer is flushed after every row.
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
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

class WekaInputCounterProcessed {
	 	                        
	  public static void main(String[] args)throws Exception {
		  	// There is one keyword list per tag, and a word is checked only against the list for
		  	// its exact tag. So "fast" counts toward JJ_KW or RB_KW depending on how the parser
		  	// tagged it. Matching ignores case, and each entry equal to the word adds one, so a
		  	// repeated entry would count that word twice.
		  	String[] jj_kws = {"easy", "simultaneous", "authorized", "unauthorized", "empty", "fast", "standard", "consistent", "independent", "first", "same"};
		  	String[] rb_kws = {"fast", "easily", "only", "once", "as", "easy", "enough", "naturally", "prior", "currently", "long", "regularly", "un"};
		  	String[] md_kws = {"should", "may"};
		  	String[] dt_kws = {"every"};
		  	String[] vb_kws = {"operate", "perform", "match", "scale", "access", "use", "meet", "ensure", "let", "tolerate", "help", "advertise", "avoid", "enable", "find", "protect", "report", "reveal", "support", "adhere", "navigate", "need", "reduce", "require",  
		  			"run", "scaling"};
		  	String[] in_kws = {"without", "with", "during", "after", "above", "per", "between"};
		  	String[] nn_kws = {"appearance", "environment", "%", "authorization", "support", "failure", "training", "software", "internet", "role", "computer", "navigation", "target", "un", "connection", "implementation", "language", "market", "minimum", 
		  			"access", "budgeting", "click", "intranet", "machine", "maintenance", "survey", "update", "product"};
		  	String[] nns_kws = {"alltimes", "users", "messages", "regulations", "standards", "reports", "environments", "files", "years", "minutes", "preferences", "releases", "slots", "systems", "weeks", "additions", "authorizations", "buttons", "databases",
		  			"instructions", "pages", "problems", "symbols", "tasks", "words", "updates"};
		  	
		  	int numberOfCardinals = 0;
		  	int numberOfAdverbs = 0;
		  	int numberOfJJ_KW = 0;
		  	int numberOfRB_KW = 0;
		  	int numberOfMD_KW = 0;
		  	int numberOfDT_KW = 0;
		  	int numberOfVB_KW = 0;
		  	int numberOfIN_KW = 0;
		  	int numberOfNN_KW = 0;
		  	int numberOfNNS_KW = 0;
		  	
		  	// The input is read from Processed/ProcessedALL.txt under the working directory, and
		  	// the output file below is created or overwritten in the working directory.
		  	File file = new File(System.getProperty("user.dir")+"/Processed/ProcessedALL.txt");
		  	FileReader fr = new FileReader(file);
			BufferedReader br = new BufferedReader(fr);
			
			FileWriter wr = new FileWriter("WekaInputFinal13.txt");
			
		  	// The column order here must match the order in which the values are joined in the row
		  	// write below; the RB column holds numberOfAdverbs.
		  	wr.write("CD,RB,JJ_KW,RB_KW,MD_KW,DT_KW,VB_KW,IN_KW,NN_KW,NNS_KW\n");
		  	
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
			    
			    // Resetting for every line makes each row per-line; without it, rows would carry
			    // running totals from earlier lines.
			    numberOfCardinals = 0;
			    numberOfAdverbs = 0;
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
	            	
	            	// A String switch is case-sensitive and matches whole tags only, so tokens
	            	// tagged VBZ, VBD, NNP, JJR and the like match no case and are not counted at
	            	// all.
	            	switch(tag){
	            		case "CD": 		numberOfCardinals++;
	            						break;	
	            		case "JJ":		for(String kw: jj_kws){
	            							if(word.equalsIgnoreCase(kw))
	            								numberOfJJ_KW++;
	            						}
	            						break;
	            		// Every RB token raises numberOfAdverbs once; only keyword matches raise
	            		// numberOfRB_KW.
	            		case "RB":		for(String kw: rb_kws){
											if(word.equalsIgnoreCase(kw)){
												numberOfRB_KW++;
											}	
										}
										numberOfAdverbs++;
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
	            
	            // Writes ten values in header order. Example: a line whose leaves include one CD
	            // token and "minutes" tagged NNS, with no other matches, writes
	            // 1,0,0,0,0,0,0,0,0,1.
	            wr.write(numberOfCardinals + "," + numberOfAdverbs + "," +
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
