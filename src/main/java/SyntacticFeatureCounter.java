/*
 * Reads a text file line by line, parses each line as one sentence with the Stanford English PCFG
 * parser, and sorts the tagged leaves of each tree into running totals. The totals cover the whole
 * file: they are never reset between lines and are printed once after the last line. Apart from
 * the per-line progress number, nothing else is written.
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
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

class SyntacticFeatureCounter {
	                     
	  public static void main(String[] args)throws Exception {
		  	int numberOfAdjectives = 0;
	  		int numberOfAdverbs = 0;
	  		int numberOfAdverbsModifyVerb = 0;
	  		int numberOfCardinals = 0;
	  		int numberOfDegreeAdjectives = 0;
	  		int numberOfDegreeAdverbs = 0;
	  		// Set when the previous token was tagged RB. It is declared outside the line loop and
	  		// is not cleared when a line ends, so an RB that ends one line makes the first token
	  		// of the next line the one that gets checked.
	  		boolean adverbFound = false; 
	  	
	  		// Resolved against the working directory, so the program must be started from the
	  		// folder that holds Processed/ProcessedF.txt.
	  		File file = new File(System.getProperty("user.dir")+"/Processed/ProcessedF.txt");
	  		FileReader fr = new FileReader(file);
			BufferedReader br = new BufferedReader(fr);
			
	  		String text = "";
	  		
			int lineNumber = 0;
			while((text = br.readLine()) != null){
				lineNumber++;
				System.out.println(lineNumber);
				
				TreebankLanguagePack tlp = new PennTreebankLanguagePack();
				GrammaticalStructureFactory gsf = tlp.grammaticalStructureFactory();
				LexicalizedParser lp = LexicalizedParser.loadModel("edu/stanford/nlp/models/lexparser/englishPCFG.ser.gz", new String[]{});
			    // The options are set on the freshly loaded parser before apply is called, so they
			    // govern this line's parse.
			    lp.setOptionFlags(new String[]{"-maxLength", "500", "-retainTmpSubcategories"});
			    
			    TokenizerFactory<CoreLabel> tokenizerFactory = PTBTokenizer.factory(new CoreLabelTokenFactory(), "");
			    
			    // The whole line is tokenized and handed to the parser as one sentence, so a line
			    // with several sentences still yields a single tree.
			    List<CoreLabel> wordList = tokenizerFactory.getTokenizer(new StringReader(text)).tokenize();
			    Tree tree = lp.apply(wordList);
			    
			    GrammaticalStructure gs = gsf.newGrammaticalStructure(tree);
			    gs.typedDependenciesCCprocessed(true);
			    
			    // taggedYield returns the leaves in sentence order, each with its POS tag; the
			    // previous-token check below depends on that order.
			    ArrayList<TaggedWord> words = tree.taggedYield();
			    
	            for(TaggedWord tWord : words){	
	            		String tag = tWord.tag();
	            		
	            		// This check runs before the current token's own tag is counted. Example:
	            		// RB then VB adds 1; RB then JJ, or RB then RB, adds nothing, and a second
	            		// RB sets the flag again.
	            		if(adverbFound){
	            			adverbFound = false;
	            			if(!tag.equalsIgnoreCase("JJ") && !tag.equalsIgnoreCase("RB"))
	            				numberOfAdverbsModifyVerb++;
	            		}
	            		
	            		// Tags are compared ignoring case. The else-if chain raises at most one
	            		// counter per token, and it keeps comparative and superlative forms
	            		// (JJR/JJS, RBR/RBS) apart from plain JJ and RB.
	            		if(tag.equalsIgnoreCase("CD"))
	            			numberOfCardinals++;
	            		else if(tag.equalsIgnoreCase("JJ"))
	            			numberOfAdjectives++;
	            		else if(tag.equalsIgnoreCase("RB")){
	            			numberOfAdverbs++;
	            			adverbFound = true;
	            		}
	            		else if(tag.equalsIgnoreCase("JJR") || tag.equalsIgnoreCase("JJS"))
	            			numberOfDegreeAdjectives++;
	            		else if(tag.equalsIgnoreCase("RBR") || tag.equalsIgnoreCase("RBS"))
	            			numberOfDegreeAdverbs++;
	            		            			
	            }
			}
			
			System.out.println("number of adjectives: " + numberOfAdjectives);
			System.out.println("number of adverbs: " + numberOfAdverbs);
			System.out.println("number of adverbs modify verbs: " + numberOfAdverbsModifyVerb);
			System.out.println("number of cardinals: " + numberOfCardinals);
			System.out.println("number of degree adjectives: " + numberOfDegreeAdjectives);
			System.out.println("number of degree adverbs: " + numberOfDegreeAdverbs);
			
			br.close();
	  }
}
